// Stand-in for Firebase Messaging's shared-preferences queue.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Items stored under one preference key, joined with a separator.
 */
public class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences sharedPreferences;
    public String key;
    public String separator;
}
