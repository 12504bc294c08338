// Stand-in for an ad SDK's internal context task: does nothing.
package wd;

import android.content.Context;

/** Context task; does nothing. */
public class a_2 {
    public static void a(Context context, a_2 task) {
    }
}
