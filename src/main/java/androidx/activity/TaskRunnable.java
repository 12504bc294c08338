/*
 * Runs one deferred action on a stored target, chosen by an integer task id. run casts the target
 * to whatever type its case expects, so a mismatched id and target throw ClassCastException. Ids 0
 * through 20 have their own cases, and any other id falls to the default display task. Several
 * cases only set a field or start background work, so run returns without waiting for that work.
 */
package androidx.activity;

import worker.Session;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipHandler;

import controller.Controller;

import com.welvora.ads.service.AdmobApi;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yi;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.splash.SplashActivity;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.services.banners.view.ScarBannerContainer;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import startup.ContextTask;

/** Runs one of several deferred actions on its target, chosen by taskId. */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int taskId;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
        case 0:
            i_2.a((i_2) this.target);
            return;
        case 1:
            ((Toolbar) this.target).showOverflowMenu();
            return;
        case 2:
            ((TooltipHandler) this.target).show(false);
            return;
        case 3:
            Context context = (Context) this.target;
            // Each call builds a new executor with no core threads, at most one worker, zero
            // keep-alive and an unbounded queue. The context task therefore runs on a fresh
            // background thread that ends once it is idle.
            new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextTask(context, 0));
            return;
        case 4:
            AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
            return;
        case 5:
            com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) this.target);
            return;
        case 6:
            MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
            return;
        case 7:
            MaxNativeAdView.c((MaxNativeAdView) this.target);
            return;
        case 8:
            events.EventProcessor processor = (events.EventProcessor) this.target;
            // The event processor runs only while the crash guard has not disabled its class.
            // Throwables go to the guard rather than to the caller.
            if (!crashguard.CrashGuard.isDisabled(events.EventProcessor.class)) {
                try {
                    processor.process();
                    return;
                } catch (Throwable th) {
                    crashguard.CrashGuard.handleThrowable(events.EventProcessor.class, th);
                    return;
                }
            } else {
                return;
            }
        case 9:
            com.facebook.internal.k_2.f((com.facebook.internal.k_2) this.target);
            return;
        case 10:
            scheduling.PendingRescheduler rescheduler = (scheduling.PendingRescheduler) this.target;
            // The rescheduling section runs under the guard rather than inline on this thread.
            rescheduler.client.execute(new com.welvora.ads.billing.ResultDispatcher(rescheduler, 4));
            return;
        case 11:
            com.ironsource.lifecycle.b_2.b((com.ironsource.lifecycle.b_2) this.target);
            return;
        case 12:
            TestSuiteActivity.c((TestSuiteActivity) this.target);
            return;
        case 13:
            // This case only sets the photo activity's enabled field to true.
            NewPhotoActivity newPhotoActivity = (NewPhotoActivity) this.target;
            newPhotoActivity.enabled = true;
            return;
        case 14:
            SplashActivity splashActivity = (SplashActivity) this.target;
            // The API init starts only when the analytics tracker is enabled for this activity;
            // otherwise the case does nothing.
            if (analytics.AnalyticsTracker.isEnabled(splashActivity)) {
                // The start time is stored in a static field just before init is called.
                shared.AppTimestamps.apiInitStartTime = System.currentTimeMillis();
                // The server link and the app id come from string resources, and the init callback
                // receives the splash activity.
                AdmobApi.getInstance().init(splashActivity, splashActivity.getString(R.string.link_server), splashActivity.getString(R.string.app_id), new splash.ApiInitCallback(splashActivity));
                return;
            }
            return;
        case 15:
            InterstitialAdLoader.b((yi) this.target);
            return;
        case 16:
            ScarBannerContainer.a((ScarBannerContainer) this.target);
            return;
        case 17:
            worker.Dispatcher.dispatch((task.QueuedTask) this.target);
            return;
        case 18:
            com.vungle.ads.a_2.b((com.vungle.ads.a_2) this.target);
            return;
        case 19:
            Session.Starter.start((Session) this.target);
            return;
        case 20:
            Controller.Actions.update((Controller) this.target);
            return;
        // Any id outside 0 through 20, including negative ids, is treated as a display task.
        default:
            display.DisplayTask.execute((display.DisplayTask) this.target);
            return;
        }
    }
}
