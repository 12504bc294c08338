/*
 * Holds the ComponentName of SystemJobService, built once in the constructor, next to a prefixed
 * log tag.
 */
package androidx.work.impl.background.systemjob;

import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Logger;

public final class SystemJobInfoConverter {
    /**
     * tagWithPrefix adds WorkManager's shared prefix, so this tag groups with the library's other
     * log lines.
     */
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName workServiceComponent;

    /**
     * Names SystemJobService in the application's own package, taken from the application context.
     */
    public SystemJobInfoConverter(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        workServiceComponent = new ComponentName(appContext, SystemJobService.class);
    }
}
