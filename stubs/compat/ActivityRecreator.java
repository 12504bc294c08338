// Stand-in for an AndroidX internal activity recreator: finds no hidden members, so recreate() is used.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Activity recreator; its hidden members stay null. */
public class ActivityRecreator {
    /**
     * These stay null in this stub; AndroidX looks them up by reflection when the class loads and
     * builds mainHandler on the main looper.
     */
    public static Method relaunchMethod;
    public static Method legacyStopMethod;
    public static Method stopMethod;
    public static Field tokenField;
    public static Field threadField;
    public static Handler mainHandler;

    /** Lifecycle callbacks of a relaunch; track nothing. */
    public static class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
        public RecreationCallbacks(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
