/*
 * Runs one deferred action on a stored target, chosen by an integer task id. The constructor fixes
 * both values, and run casts the target to whatever type its case expects, so a mismatched id and
 * target throw ClassCastException. Ids 1 through 17 have their own cases, and every other id,
 * including 0, falls to the default load task. The longest case recreates an activity, tracking
 * the recreation through reflected fields below API 28 and falling back to a plain recreate when
 * that path is unavailable or fails.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipHandler;

import controller.Controller;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.ApiCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yi;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import prefs.PreferenceQueue;

/** Runs one of several deferred actions on its target, chosen by taskId. */
public final class DispatchRunnable implements Runnable {
    /**
     * Whatever object the selected case acts on; its runtime type must match that case's cast.
     */
    public final Object target;
    public final int taskId;

    public DispatchRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Two cases share this variable. In case 3 it stays true only while the tracked recreation
        // succeeds, and clearing it makes the activity fall back to a plain recreate. In case 10
        // it holds the notification delegation setting, which is true unless manifest metadata
        // says otherwise.
        boolean flag = true;
        switch (this.taskId) {
            case 1:
                ((Toolbar) this.target).collapseActionView();
                return;
            case 2:
                ((TooltipHandler) this.target).hide();
                return;
            // An activity that is already finishing is left alone.
            case 3:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is called directly, without extra
                    // tracking.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // Below API 28 recreate while tracking lifecycle callbacks; on API 26/27 relaunch by reflection.
                        boolean legacyRelaunch = sdkInt == 26 || sdkInt == 27;
                        // The tracked path needs a stop method, and on API 26 and 27 it also needs
                        // the relaunch method. If any required method is null, flag is cleared and
                        // a plain recreate follows.
                        if ((!legacyRelaunch || compat.ActivityRecreator.relaunchMethod != null)
                                && (compat.ActivityRecreator.legacyStopMethod != null || compat.ActivityRecreator.stopMethod != null)) {
                            try {
                                // The activity token and activity thread are read through
                                // reflected fields. A null in either, or any throwable while
                                // reading them, clears flag so that the plain recreate below runs
                                // instead.
                                Object token = compat.ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = compat.ActivityRecreator.threadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callbacks are registered before recreation
                                        // is triggered. The token reaches them through a post to
                                        // the main handler, so it is delivered after the current
                                        // message finishes.
                                        compat.ActivityRecreator.RecreationCallbacks callbacks = new compat.ActivityRecreator.RecreationCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = compat.ActivityRecreator.mainHandler;
                                        handler.post(new compat.TokenRunnable(callbacks, token));
                                        try {
                                            if (legacyRelaunch) {
                                                Method method = compat.ActivityRecreator.relaunchMethod;
                                                Boolean bool = Boolean.FALSE;
                                                // On API 26 and 27 the relaunch method is invoked on
                                                // the activity thread with the token. Below API 26
                                                // the activity's own recreate runs while the
                                                // callbacks are registered.
                                                method.invoke(activityThread, new Object[]{token, null, null, Integer.valueOf(0), bool, null, null, bool, bool});
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable th) {
                                            // On failure the unregister is still posted so the
                                            // callbacks do not stay attached, and then the
                                            // throwable is rethrown. The outer catch clears flag,
                                            // so a plain recreate is attempted as well.
                                            compat.ActivityRecreator.mainHandler.post(new compat.UnregisterRunnable(application, callbacks));
                                            throw th;
                                        }
                                        // On success the unregister is posted rather than done at
                                        // once, so it runs after the token post queued earlier.
                                        handler.post(new compat.UnregisterRunnable(application, callbacks));
                                    } else {
                                        flag = false;
                                    }
                                } else {
                                    flag = false;
                                }
                            } catch (Throwable unused) {
                                flag = false;
                            }
                        } else {
                            flag = false;
                        }
                    }
                    if (!flag) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                AdmobApi.invokeCallback((ApiCallBack) this.target);
                return;
            case 5:
                AppOpenManager.invokeAdCallback((AdCallback) this.target);
                return;
            case 6:
                ((com.applovin.exoplayer2.ui.d_2) this.target).a();
                return;
            case 7:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) this.target);
                return;
            case 8:
                FlushReason reason = (FlushReason) this.target;
                // The flush runs only while the crash guard has not disabled AppEventQueue. Any
                // throwable from the flush goes to the guard instead of to the caller.
                if (!crashguard.CrashGuard.isDisabled(AppEventQueue.class)) {
                    try {
                        AppEventQueue.flushAndWait(reason);
                        return;
                    } catch (Throwable error) {
                        crashguard.CrashGuard.handleThrowable(AppEventQueue.class, error);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                registration.RegistrationManager manager = (registration.RegistrationManager) this.target;
                Object lock = registration.RegistrationManager.lock;
                manager.refresh(false);
                return;
            // Nothing happens once the messaging preferences record proxy_notification_initialized
            // as true. The application context is preferred for that lookup, with the given
            // context used when it is null.
            case 10:
                Context context = ((FirebaseMessaging) this.target).context;
                Context applicationContext = context.getApplicationContext();
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                        .getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context applicationContext2 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext2.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which metaData needs in
                            // order to be filled in. If the package is not found, the exception is
                            // ignored and flag keeps its default of true.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    flag = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused2) {
                    }
                    // Below Android Q the case returns without running the notification task.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult(null);
                        return;
                    }
                    // From Android Q on, a kind-2 notification task runs synchronously on this
                    // thread with the context, the completion source and the delegation flag.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    new notification.NotificationTask(2, context, taskCompletionSource, flag).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            case 11:
                PreferenceQueue queue = (PreferenceQueue) this.target;
                // The item list is locked while it is joined and saved, so the stored string
                // reflects one consistent snapshot.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.sharedPreferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator, so items a and b with separator ","
                    // are stored as "a,b,", and an empty list stores an empty string.
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit writes synchronously, still inside the lock.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 12:
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            case 13:
                TestSuiteActivity.d((TestSuiteActivity) this.target);
                return;
            case 14:
                NewPhotoActivity newPhotoActivity = (NewPhotoActivity) this.target;
                newPhotoActivity.enabled = true;
                return;
            case 15:
                RewardedAdLoader.b((yi) this.target);
                return;
            case 16:
                ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
                return;
            case 17:
                Controller.Actions.complete((Controller) this.target);
                return;
            // Every id not matched above, including 0 and negative ids, treats the target as a
            // load task.
            default:
                loading.LoadTask.execute((loading.LoadTask) this.target);
                return;
        }
    }
}
