/*
 * Carries one of many small deferred jobs in a single Runnable type, so callers can post work to
 * executors and handlers without writing a class for each job. A constructor stores an integer
 * kind and two untyped operands. Later, run() switches on kind, casts target and argument to the
 * types that branch expects, and calls into the matching code; a mismatched operand is not caught
 * at construction but fails when run() casts it. Kinds 0 to 28 have their own cases, and every
 * other int value, negatives included, falls to the default branch, which rebuilds a six-filter
 * adjustment chain for a photo editing screen and then dismisses a dialog. Kinds 11 and 12 work on
 * static state held by AppEventQueue and CrashGuard, so tasks of those kinds posted from different
 * places share one event collection and one pending flush.
 */
package app.task;

import filter.BrightnessFilter;
import filter.BulgeDistortionFilter;
import filter.ContrastFilter;
import filter.ConvolutionFilter;
import filter.CrosshatchFilter;
import filter.DissolveBlendFilter;
import filter.EmbossFilter;
import filter.ExposureFilter;
import filter.FilterGroup;
import filter.GammaFilter;
import filter.GaussianBlurFilter;
import filter.GlassSphereFilter;
import filter.HazeFilter;
import filter.HighlightShadowFilter;
import filter.HueFilter;
import filter.ImageFilter;
import filter.MonochromeFilter;
import filter.OpacityFilter;
import filter.PixelationFilter;
import filter.PosterizeFilter;
import filter.RgbFilter;
import filter.SaturationFilter;
import filter.SepiaToneFilter;
import filter.SharpenFilter;
import filter.SobelEdgeFilter;
import filter.TextureSamplingFilter;
import filter.ThresholdEdgeFilter;
import filter.VignetteFilter;
import filter.WhiteBalanceFilter;

import android.adservices.topics.GetTopicsRequest;
import android.app.Dialog;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.SessionEventsState;
import com.facebook.internal.Utility;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AppOpenManager;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.ironsource.ar;
import com.ironsource.di;
import com.ironsource.ei;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.eo;
import com.ironsource.hi;
import com.ironsource.ii;
import com.ironsource.jr;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.s6_2;
import com.ironsource.si;
import com.ironsource.ug;
import com.ironsource.wl;
import com.ironsource.xf_2;
import com.ironsource.zm;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.rewarded.RewardedAd;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

import executors.DelegatingFuture;
import executors.PriorityThreadFactory;
import androidx.core.content.res.ResourcesCompat;
import imaging.ImageProcessor;
import imaging.ImageRenderer;
import imaging.SetFilterTask;
import indexing.ViewTreeIndexer;
import logging.Logging;
import report.CrashReport;
import reporting.ReportSender;
import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;
import sdk.ApiResponse;
import sdk.RequestBatch;
import sdk.SdkConfig;
import sdk.TokenManager;
import crashguard.CrashGuard;
import transport.Priority;
import transport.Transport;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import filtertools.BrightnessAdjuster;
import filtertools.BulgeDistortionAdjuster;
import filtertools.ContrastAdjuster;
import filtertools.ConvolutionAdjuster;
import filtertools.CrosshatchAdjuster;
import filtertools.DissolveBlendAdjuster;
import filtertools.EmbossAdjuster;
import filtertools.ExposureAdjuster;
import filtertools.FilterAdjuster;
import filtertools.FilterTools;
import filtertools.GammaAdjuster;
import filtertools.GaussianBlurAdjuster;
import filtertools.GlassSphereAdjuster;
import filtertools.HazeAdjuster;
import filtertools.HighlightShadowAdjuster;
import filtertools.HueAdjuster;
import filtertools.MonochromeAdjuster;
import filtertools.OpacityAdjuster;
import filtertools.PixelationAdjuster;
import filtertools.PosterizeAdjuster;
import filtertools.RgbAdjuster;
import filtertools.SaturationAdjuster;
import filtertools.SepiaAdjuster;
import filtertools.SharpnessAdjuster;
import filtertools.SobelAdjuster;
import filtertools.TextureSamplingAdjuster;
import filtertools.ThresholdAdjuster;
import filtertools.VignetteAdjuster;
import filtertools.WhiteBalanceAdjuster;

/**
 * Runs one of several deferred callbacks; {@code kind} selects which one,
 * {@code target} and {@code argument} are its operands.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(). It is final, so a task cannot switch jobs after it is built.
     * Values 0 to 28 map to their own cases, and any other value, for example 29 or -1, runs the
     * default photo-filter branch, whose casts then decide whether the task succeeds or fails.
     */
    public final int kind;
    /**
     * First operand, typed only as Object; each branch casts it to what it needs. For example, it
     * is the SerialExecutor in kind 0, the ImageView in kind 7, the CountDownLatch in kind 19 and
     * the editing activity in the default branch. Nothing here checks it against kind, so a
     * mismatch shows up as a ClassCastException when run() reaches the cast.
     */
    public final Object target;
    /**
     * Second operand, cast per branch like target. Kinds 0, 14, 15 and 19 treat it as the Runnable
     * to execute. Kind 3 and the default branch treat it as a Dialog, and in kind 10 it is the
     * RequestBatch whose callbacks are notified.
     */
    public final Object argument;

    /**
     * Overload for callers passing a Runnable. Java picks it over the Object form because Runnable
     * is the more specific parameter type. It stores exactly the same three fields, so both
     * constructors build equivalent tasks, and assigning argument before target changes nothing
     * because the fields are independent.
     */
    public RunnableTask(int kind, Object target, Runnable runnable) {
        this.kind = kind;
        this.argument = runnable;
        this.target = target;
    }


    /**
     * General form for every other operand type. No validation happens here: a null target or
     * argument is stored as is and only matters when the chosen branch uses it.
     */
    public RunnableTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    /**
     * Runs the job chosen by kind once per call; calling it twice repeats the job, since nothing
     * records that it already ran. Some branches catch their own exceptions (11, 12, 13 and the
     * default catch broadly; 15 catches Exception; 16 catches SQLException). Anything else thrown
     * by a callee propagates to whichever thread or executor invoked this task.
     */
    @Override
    public final void run() {
        // Each case ends with return rather than break. The effect is the same, since no code
        // follows the switch.
        switch (kind) {
            case 0: {
                // Kind 0: target is the serial executor that queued this wrapper, and argument is
                // the task it wraps.
                TaskExecutors.SerialExecutor executor = (TaskExecutors.SerialExecutor) target;
                Runnable task = (Runnable) argument;
                try {
                    // The wrapped task runs on the current thread. If it throws, the exception
                    // still leaves run(), but only after the finally block below has run.
                    task.run();
                } finally {
                    // Placed in finally so the next queued task is started even when this one
                    // failed; without it, a throwing task would skip the hand-off to the next
                    // queued task.
                    executor.scheduleNext();
                }
                return;
            }
            // Kind 1: hands the retrieved Typeface in argument to the FontCallback in target, on
            // whichever thread runs this task. A null argument passes through unchanged as a null
            // Typeface.
            case 1: {
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            }
            case 2: {
                // Kind 2: forwards the Admob instance and the InterCallback, in that order, to
                // Admob's static f. This case only performs the casts and the call.
                Admob.f((Admob) target, (InterCallback) argument);
                return;
            }
            case 3: {
                // Kind 3: same pattern, passing the AppOpenManager and the Dialog to
                // AppOpenManager's static e.
                AppOpenManager.e((AppOpenManager) target, (Dialog) argument);
                return;
            }
            case 4: {
                // Kind 4: target is the NativeCrashReporter and argument is cast to the b_2 type
                // from the sdk.e package; both go to NativeCrashReporter's static a.
                NativeCrashReporter.a((NativeCrashReporter) target, (com.applovin.impl.sdk.e.b_2) argument);
                return;
            }
            case 5: {
                // Kinds 5 and 6 share the same target class s and differ only in the argument: a
                // raw List for 5, sent to its static d, and a GetTopicsRequest for 6, sent to its
                // static c. The List cast is unchecked, so element types are not verified here.
                com.applovin.impl.sdk.s.d((com.applovin.impl.sdk.s) target, (List) argument);
                return;
            }
            case 6: {
                com.applovin.impl.sdk.s.c((com.applovin.impl.sdk.s) target, (GetTopicsRequest) argument);
                return;
            }
            case 7: {
                ImageView imageView = (ImageView) target;
                // Kind 7: target is the ImageView and argument the Uri, but the static call takes
                // them in the opposite order, Uri first. Keep that swap if the operands change.
                ImageViewUtils.e((Uri) argument, imageView);
                return;
            }
            case 8: {
                // Kind 8: passes the adapter listener and the AppLovinAd to the listener class's
                // static a.
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            }
            case 9: {
                // Kind 9: asks the TokenManager to refresh the current access token and report
                // back through the given callback. Whether the refresh completes before this task
                // returns is decided inside refreshCurrentToken, not here.
                TokenManager tokenManager = (TokenManager) target;
                AccessToken.AccessTokenRefreshCallback refreshCallback = (AccessToken.AccessTokenRefreshCallback) argument;
                tokenManager.refreshCurrentToken(refreshCallback);
                return;
            }
            case 10: {
                // Kind 10 delivers finished responses: target is a list of pairs, each holding a
                // per-request callback and the ApiResponse for it, and argument is the batch that
                // produced them. The generic cast is unchecked, so element types are only checked
                // when each pair's first and second are cast in the loop.
                ArrayList<Pair<?, ?>> callbacks = (ArrayList<Pair<?, ?>>) target;
                RequestBatch requests = (RequestBatch) argument;
                // Per-request callbacks run first, in list order, and each receives the response
                // paired with it. An empty list skips straight to the batch callbacks.
                for (Pair<?, ?> pair : callbacks) {
                    GraphRequest.Callback callback = (GraphRequest.Callback) pair.first;
                    Object response = pair.second;
                    // If one callback throws, the loop stops there: later request callbacks and
                    // every batch callback are not run for this batch.
                    callback.onCompleted((ApiResponse) response);
                }
                // Batch callbacks run only after all request callbacks, in the order of
                // requests.callbacks, and each receives the whole batch.
                for (RequestBatch.Callback batchCallback : requests.callbacks) {
                    batchCallback.onBatchCompleted(requests);
                }
                return;
            }
            case 11: {
                // Kind 11 adds one app event under its key, then either flushes at once or
                // arranges a delayed flush, all through static AppEventQueue state.
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
                AppEvent appEvent = (AppEvent) argument;
                // Once CrashGuard reports AppEventQueue as crashing, this whole step is skipped: the
                // event is not stored and no flush is triggered or scheduled.
                if (!CrashGuard.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        // appEventCollection is static, so every kind-11 task adds into the same
                        // collection, whatever key it carries.
                        AppEventCollection collection = AppEventQueue.appEventCollection;
                        // The add happens while holding the collection's monitor, so tasks of this
                        // kind on different threads do not add at the same moment. The count check
                        // below reads the collection after the lock has been released.
                        synchronized (collection) {
                            SessionEventsState events = collection.getEvents(accessTokenAppId);
                            // If the collection returns no events holder for this key, the event
                            // is dropped. The flush decision below still runs with the unchanged
                            // count.
                            if (events != null) {
                                events.addEvent(appEvent);
                            }
                        }
                        // A threshold flush happens only when the flush behavior is not
                        // EXPLICIT_ONLY and the stored count is strictly above the threshold. A
                        // count equal to it does not flush.
                        if (AppEventsLogger.Companion.getFlushBehavior() != FlushBehavior.EXPLICIT_ONLY
                                && AppEventQueue.appEventCollection.getEventCount() > AppEventQueue.numLogEventsToTryToFlushAfter) {
                            // Worked case: with numLogEventsToTryToFlushAfter at 100 and behavior
                            // not EXPLICIT_ONLY, a stored count of 101 takes this path with reason
                            // EVENT_THRESHOLD, while a count of 100 falls through to the
                            // scheduling branch. Under EXPLICIT_ONLY the first test fails, so
                            // control also reaches the scheduling branch.
                            AppEventQueue.flushAndWait(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.scheduledFuture == null) {
                            // The delay is fixed at 15 seconds. The handle is kept in
                            // scheduledFuture, and while it is non-null later events do not
                            // schedule another flush.
                            AppEventQueue.scheduledFuture = AppEventQueue.singleThreadExecutor.schedule(AppEventQueue.flushRunnable,
                                    15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable t) {
                        // Any Throwable from the add, the flush or the scheduling, Errors
                        // included, is handed to CrashGuard under AppEventQueue instead of leaving
                        // run().
                        CrashGuard.handleThrowable(AppEventQueue.class, t);
                    }
                }
                return;
            }
            case 12: {
                // Kind 12 hands a key and its accumulated session events to AppEventStore.
                AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
                SessionEventsState appEvents = (SessionEventsState) argument;
                // Same guard as kind 11: while AppEventQueue is reported as crashing, the events
                // are not handed on.
                if (!CrashGuard.isObjectCrashing(AppEventQueue.class)) {
                    try {
                        // The key and events are forwarded together. Any Throwable from this call
                        // is routed to CrashGuard under AppEventQueue, not under AppEventStore.
                        AppEventStore.persistEvents(accessTokenAppId, appEvents);
                    } catch (Throwable t) {
                        CrashGuard.handleThrowable(AppEventQueue.class, t);
                    }
                }
                return;
            }
            case 13: {
                // Kind 13 sends a view-tree snapshot for indexing when it has changed. target is
                // the tree text and argument the indexer that holds the previous digest.
                String tree = (String) target;
                ViewTreeIndexer indexer = (ViewTreeIndexer) argument;
                if (!CrashGuard.isObjectCrashing(ViewTreeIndexer.class)) {
                    try {
                        // The digest is taken over the tree encoded as UTF-8. The
                        // same text in another encoding would give a different digest and be
                        // treated as a change.
                        byte[] bytes = tree.getBytes(StandardCharsets.UTF_8);
                        // hashWithAlgorithm may return null, and the check below treats a null
                        // digest as a change rather than a match. For example, posting the same
                        // tree twice gives the same digest both times, and the second is skipped
                        // only if previousDigest by then holds that digest.
                        String digest = Utility.hashWithAlgorithm("MD5", bytes);
                        // Read when this task runs, not when it was posted, so the request carries
                        // whichever access token is current at that moment. It is passed to
                        // buildIndexingRequest without a null check.
                        AccessToken token = AccessToken.Companion.getCurrentAccessToken();
                        // only send the tree when it differs from the last one sent
                        if (digest == null || !digest.equals(indexer.previousDigest)) {
                            // The request is built from the tree, the token and the configured
                            // application id, and the digest travels with it to sendRequest. This
                            // branch does not itself update previousDigest.
                            indexer.sendRequest(ViewTreeIndexer.Companion.buildIndexingRequest(tree, token, SdkConfig.getApplicationId()), digest);
                        }
                    } catch (Throwable t) {
                        // Anything thrown, including from hashing or building the request, goes to
                        // CrashGuard under ViewTreeIndexer and does not leave run().
                        CrashGuard.handleThrowable(ViewTreeIndexer.class, t);
                    }
                }
                return;
            }
            case 14: {
                // Kind 14 prepares the running thread, then runs the wrapped task.
                // Process.setThreadPriority with one argument changes the calling thread, so the
                // priority lands on whichever thread executes run().
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable task = (Runnable) argument;
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy in place rather than
                // clearing it.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // Priority and policy are set before the task starts, so all of its code runs
                // under them. Both stay on the thread after the task returns, and an exception
                // from the task propagates unchanged.
                task.run();
                return;
            }
            case 15: {
                // Kind 15 runs a task on behalf of a DelegatingFuture; target is the completer and
                // argument the task.
                Runnable task = (Runnable) argument;
                DelegatingFuture.Completer completer = (DelegatingFuture.Completer) target;
                // A normal return leaves the completer untouched in this branch. Any Exception is
                // passed to the owning future's setFailure instead of propagating, while an Error
                // is not caught and leaves run().
                try {
                    task.run();
                } catch (Exception e) {
                    ((DelegatingFuture.CompleterImpl) completer).owner.setFailure(e);
                }
                return;
            }
            case 16: {
                // Kind 16 forces an upload of pending reports at the highest priority, then
                // releases whoever waits on the latch in argument.
                ReportSender sender = (ReportSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    // A null transport makes the instanceof test below false, so it takes the
                    // warning path instead of throwing.
                    Transport<CrashReport> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        // The transport's context is retargeted at Priority.HIGHEST, and the
                        // uploader is then asked to upload for that context with the fixed second
                        // argument 1.
                        TransportContext context = ((TransportImpl) transport).context.withPriority(priority);
                        TransportRuntime.getInstance().uploader.upload(context, 1);
                    } else {
                        String tag = Logging.getTag("ForcedSender");
                        // The warning is written only when the tag is loggable at level 5,
                        // Android's WARN level. The message formats the transport with %s, so it
                        // shows the transport's toString, or null.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // ignored
                } finally {
                    // The waiter on this latch is released however the upload ends, even when
                    // another exception goes on to the caller.
                    latch.countDown();
                }
                return;
            }
            case 17: {
                // Kinds 17 to 28 each perform two casts and one static call; the cast types and
                // their order are the whole contract, so a caller must post target and argument
                // exactly as typed here. Kind 17 passes the ar instance and a wl array to ar's
                // static h.
                ar.h((ar) target, (wl[]) argument);
                return;
            }
            case 18: {
                // Kind 18: passes the di instance and the LevelPlayAdInfo to di's static p.
                di.p((di) target, (LevelPlayAdInfo) argument);
                return;
            }
            case 19: {
                // Kind 19 reverses the usual order: the Runnable is in argument and the
                // CountDownLatch in target, and the call takes the Runnable first.
                IronSourceThreadManager.b((Runnable) argument, (CountDownLatch) target);
                return;
            }
            case 20: {
                // Kind 20: passes the hi instance and the ii argument to hi's static n.
                hi.n((hi) target, (ii) argument);
                return;
            }
            case 21: {
                // Kind 21: passes the jr instance with a single wl, whereas kind 17 takes an array
                // of wl.
                jr.f((jr) target, (wl) argument);
                return;
            }
            case 22: {
                // Kind 22: passes the native ad and its AdInfo to LevelPlayNativeAd's static e.
                LevelPlayNativeAd.e((LevelPlayNativeAd) target, (AdInfo) argument);
                return;
            }
            case 23: {
                // Kinds 23 and 27 both carry an IronSourceError in argument; they differ only in
                // the target class, s6_2 here and xf_2 there.
                s6_2.c((s6_2) target, (IronSourceError) argument);
                return;
            }
            case 24: {
                // Kind 24: target is cast to the fully qualified v_2 type from the sdk.controller
                // package, and argument to a String.
                com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) argument);
                return;
            }
            case 25: {
                // Kinds 25 and 26 take a listener interface as target rather than an instance of
                // the class whose static method is called: LevelPlayInitListener with an ei for
                // si.b, and InitListener with an eo for ug.c.
                si.b((LevelPlayInitListener) target, (ei) argument);
                return;
            }
            case 26: {
                ug.c((InitListener) target, (eo) argument);
                return;
            }
            case 27: {
                xf_2.b((xf_2) target, (IronSourceError) argument);
                return;
            }
            case 28: {
                // Kind 28: passes the zm instance and the RewardedAd to zm's static c.
                zm.c((zm) target, (RewardedAd) argument);
                return;
            }
            default: {
                // Default branch, reached by every kind not listed above. The six adjusters are
                // declared here and assigned in every branch of their if chains, null included, so
                // each is definitely assigned before its null check.
                FilterAdjuster firstAdjuster;
                FilterAdjuster secondAdjuster;
                FilterAdjuster thirdAdjuster;
                FilterAdjuster fourthAdjuster;
                FilterAdjuster fifthAdjuster;
                FilterAdjuster sixthAdjuster;
                // target must be the photo editing activity and argument the Dialog to close. The
                // six slider values are applied to six freshly made filters, which are then
                // grouped, handed to the renderer and applied to the original bitmap.
                EditPhotoPhase2ScreenActivity editPhotoPhase2ScreenActivity = (EditPhotoPhase2ScreenActivity) target;
                Dialog dialog = (Dialog) argument;
                // Everything from filter creation to the final bitmap sits inside this try, so an
                // Exception at any step abandons the remaining steps but still reaches dismiss
                // below.
                try {
                    // Six filters come from FilterTools by type code, with the codes passed as
                    // they stand. The filters are added to the group below in this same order.
                    ImageFilter firstFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 1);
                    ImageFilter secondFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 11);
                    ImageFilter thirdFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 3);
                    ImageFilter fourthFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 15);
                    ImageFilter fifthFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 16);
                    ImageFilter sixthFilter = FilterTools.createFilter(editPhotoPhase2ScreenActivity, 21);
                    // First slot: the filter's runtime class picks the matching adjuster. Tests
                    // run top to bottom and the first match wins, so if one listed filter type
                    // extends another, the earlier test takes it. A filter of no listed type gets
                    // a null adjuster and keeps whatever settings createFilter gave it.
                    boolean isSharpen = firstFilter instanceof SharpenFilter;
                    if (isSharpen) {
                        firstAdjuster = new SharpnessAdjuster();
                        // The adjuster is bound to this exact filter object before adjust is
                        // called, so the adjustment changes the same filter that later goes into
                        // the group.
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof SepiaToneFilter) {
                        firstAdjuster = new SepiaAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof ContrastFilter) {
                        firstAdjuster = new ContrastAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof GammaFilter) {
                        firstAdjuster = new GammaAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof BrightnessFilter) {
                        firstAdjuster = new BrightnessAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof SobelEdgeFilter) {
                        firstAdjuster = new SobelAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof ThresholdEdgeFilter) {
                        firstAdjuster = new ThresholdAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof ConvolutionFilter) {
                        firstAdjuster = new ConvolutionAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof EmbossFilter) {
                        firstAdjuster = new EmbossAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof TextureSamplingFilter) {
                        firstAdjuster = new TextureSamplingAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof HueFilter) {
                        firstAdjuster = new HueAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof PosterizeFilter) {
                        firstAdjuster = new PosterizeAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof PixelationFilter) {
                        firstAdjuster = new PixelationAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof SaturationFilter) {
                        firstAdjuster = new SaturationAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof ExposureFilter) {
                        firstAdjuster = new ExposureAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof HighlightShadowFilter) {
                        firstAdjuster = new HighlightShadowAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof MonochromeFilter) {
                        firstAdjuster = new MonochromeAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof OpacityFilter) {
                        firstAdjuster = new OpacityAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof RgbFilter) {
                        firstAdjuster = new RgbAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof WhiteBalanceFilter) {
                        firstAdjuster = new WhiteBalanceAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof VignetteFilter) {
                        firstAdjuster = new VignetteAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof DissolveBlendFilter) {
                        firstAdjuster = new DissolveBlendAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof GaussianBlurFilter) {
                        firstAdjuster = new GaussianBlurAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof CrosshatchFilter) {
                        firstAdjuster = new CrosshatchAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof BulgeDistortionFilter) {
                        firstAdjuster = new BulgeDistortionAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof GlassSphereFilter) {
                        firstAdjuster = new GlassSphereAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else if (firstFilter instanceof HazeFilter) {
                        firstAdjuster = new HazeAdjuster();
                        firstAdjuster.filter = firstFilter;
                    } else {
                        // Null marks an unmapped filter: the check below then skips adjusting it,
                        // but the filter is still added to the group.
                        firstAdjuster = null;
                    }
                    // The first slot takes the activity's contrast value. Worked case: if this
                    // filter were a ContrastFilter, the chain would stop at the third test and
                    // build a ContrastAdjuster, and a contrast of 50 would lead to adjust(50) on
                    // it.
                    int firstLevel = editPhotoPhase2ScreenActivity.contrast;
                    if (firstAdjuster != null) {
                        firstAdjuster.adjust(firstLevel);
                    }
                    // Second slot: same mapping, applying brightness.
                    if (secondFilter instanceof SharpenFilter) {
                        secondAdjuster = new SharpnessAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof SepiaToneFilter) {
                        secondAdjuster = new SepiaAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof ContrastFilter) {
                        secondAdjuster = new ContrastAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof GammaFilter) {
                        secondAdjuster = new GammaAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof BrightnessFilter) {
                        secondAdjuster = new BrightnessAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof SobelEdgeFilter) {
                        secondAdjuster = new SobelAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof ThresholdEdgeFilter) {
                        secondAdjuster = new ThresholdAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof ConvolutionFilter) {
                        secondAdjuster = new ConvolutionAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof EmbossFilter) {
                        secondAdjuster = new EmbossAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof TextureSamplingFilter) {
                        secondAdjuster = new TextureSamplingAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof HueFilter) {
                        secondAdjuster = new HueAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof PosterizeFilter) {
                        secondAdjuster = new PosterizeAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof PixelationFilter) {
                        secondAdjuster = new PixelationAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof SaturationFilter) {
                        secondAdjuster = new SaturationAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof ExposureFilter) {
                        secondAdjuster = new ExposureAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof HighlightShadowFilter) {
                        secondAdjuster = new HighlightShadowAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof MonochromeFilter) {
                        secondAdjuster = new MonochromeAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof OpacityFilter) {
                        secondAdjuster = new OpacityAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof RgbFilter) {
                        secondAdjuster = new RgbAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof WhiteBalanceFilter) {
                        secondAdjuster = new WhiteBalanceAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof VignetteFilter) {
                        secondAdjuster = new VignetteAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof DissolveBlendFilter) {
                        secondAdjuster = new DissolveBlendAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof GaussianBlurFilter) {
                        secondAdjuster = new GaussianBlurAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof CrosshatchFilter) {
                        secondAdjuster = new CrosshatchAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof BulgeDistortionFilter) {
                        secondAdjuster = new BulgeDistortionAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof GlassSphereFilter) {
                        secondAdjuster = new GlassSphereAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else if (secondFilter instanceof HazeFilter) {
                        secondAdjuster = new HazeAdjuster();
                        secondAdjuster.filter = secondFilter;
                    } else {
                        secondAdjuster = null;
                    }
                    // Slider fields are read when this task runs, so changes made after posting
                    // but before running are included.
                    int secondLevel = editPhotoPhase2ScreenActivity.brightness;
                    if (secondAdjuster != null) {
                        secondAdjuster.adjust(secondLevel);
                    }
                    // Third slot: same mapping, applying sharpness.
                    if (thirdFilter instanceof SharpenFilter) {
                        thirdAdjuster = new SharpnessAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof SepiaToneFilter) {
                        thirdAdjuster = new SepiaAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof ContrastFilter) {
                        thirdAdjuster = new ContrastAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof GammaFilter) {
                        thirdAdjuster = new GammaAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof BrightnessFilter) {
                        thirdAdjuster = new BrightnessAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof SobelEdgeFilter) {
                        thirdAdjuster = new SobelAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof ThresholdEdgeFilter) {
                        thirdAdjuster = new ThresholdAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof ConvolutionFilter) {
                        thirdAdjuster = new ConvolutionAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof EmbossFilter) {
                        thirdAdjuster = new EmbossAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof TextureSamplingFilter) {
                        thirdAdjuster = new TextureSamplingAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof HueFilter) {
                        thirdAdjuster = new HueAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof PosterizeFilter) {
                        thirdAdjuster = new PosterizeAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof PixelationFilter) {
                        thirdAdjuster = new PixelationAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof SaturationFilter) {
                        thirdAdjuster = new SaturationAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof ExposureFilter) {
                        thirdAdjuster = new ExposureAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof HighlightShadowFilter) {
                        thirdAdjuster = new HighlightShadowAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof MonochromeFilter) {
                        thirdAdjuster = new MonochromeAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof OpacityFilter) {
                        thirdAdjuster = new OpacityAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof RgbFilter) {
                        thirdAdjuster = new RgbAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof WhiteBalanceFilter) {
                        thirdAdjuster = new WhiteBalanceAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof VignetteFilter) {
                        thirdAdjuster = new VignetteAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof DissolveBlendFilter) {
                        thirdAdjuster = new DissolveBlendAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof GaussianBlurFilter) {
                        thirdAdjuster = new GaussianBlurAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof CrosshatchFilter) {
                        thirdAdjuster = new CrosshatchAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof BulgeDistortionFilter) {
                        thirdAdjuster = new BulgeDistortionAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof GlassSphereFilter) {
                        thirdAdjuster = new GlassSphereAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else if (thirdFilter instanceof HazeFilter) {
                        thirdAdjuster = new HazeAdjuster();
                        thirdAdjuster.filter = thirdFilter;
                    } else {
                        thirdAdjuster = null;
                    }
                    // The int is passed to adjust exactly as read, with no scaling in this method.
                    int thirdLevel = editPhotoPhase2ScreenActivity.sharpness;
                    if (thirdAdjuster != null) {
                        thirdAdjuster.adjust(thirdLevel);
                    }
                    // Fourth slot: same mapping, applying saturation.
                    if (fourthFilter instanceof SharpenFilter) {
                        fourthAdjuster = new SharpnessAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof SepiaToneFilter) {
                        fourthAdjuster = new SepiaAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof ContrastFilter) {
                        fourthAdjuster = new ContrastAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof GammaFilter) {
                        fourthAdjuster = new GammaAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof BrightnessFilter) {
                        fourthAdjuster = new BrightnessAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof SobelEdgeFilter) {
                        fourthAdjuster = new SobelAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof ThresholdEdgeFilter) {
                        fourthAdjuster = new ThresholdAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof ConvolutionFilter) {
                        fourthAdjuster = new ConvolutionAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof EmbossFilter) {
                        fourthAdjuster = new EmbossAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof TextureSamplingFilter) {
                        fourthAdjuster = new TextureSamplingAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof HueFilter) {
                        fourthAdjuster = new HueAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof PosterizeFilter) {
                        fourthAdjuster = new PosterizeAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof PixelationFilter) {
                        fourthAdjuster = new PixelationAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof SaturationFilter) {
                        fourthAdjuster = new SaturationAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof ExposureFilter) {
                        fourthAdjuster = new ExposureAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof HighlightShadowFilter) {
                        fourthAdjuster = new HighlightShadowAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof MonochromeFilter) {
                        fourthAdjuster = new MonochromeAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof OpacityFilter) {
                        fourthAdjuster = new OpacityAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof RgbFilter) {
                        fourthAdjuster = new RgbAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof WhiteBalanceFilter) {
                        fourthAdjuster = new WhiteBalanceAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof VignetteFilter) {
                        fourthAdjuster = new VignetteAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof DissolveBlendFilter) {
                        fourthAdjuster = new DissolveBlendAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof GaussianBlurFilter) {
                        fourthAdjuster = new GaussianBlurAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof CrosshatchFilter) {
                        fourthAdjuster = new CrosshatchAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof BulgeDistortionFilter) {
                        fourthAdjuster = new BulgeDistortionAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof GlassSphereFilter) {
                        fourthAdjuster = new GlassSphereAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else if (fourthFilter instanceof HazeFilter) {
                        fourthAdjuster = new HazeAdjuster();
                        fourthAdjuster.filter = fourthFilter;
                    } else {
                        fourthAdjuster = null;
                    }
                    // Each adjuster is a fresh local object made per run and is dropped when this
                    // branch ends, so only the filters carry the adjusted state.
                    int fourthLevel = editPhotoPhase2ScreenActivity.saturation;
                    if (fourthAdjuster != null) {
                        fourthAdjuster.adjust(fourthLevel);
                    }
                    // Fifth slot: same mapping, applying exposure.
                    if (fifthFilter instanceof SharpenFilter) {
                        fifthAdjuster = new SharpnessAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof SepiaToneFilter) {
                        fifthAdjuster = new SepiaAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof ContrastFilter) {
                        fifthAdjuster = new ContrastAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof GammaFilter) {
                        fifthAdjuster = new GammaAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof BrightnessFilter) {
                        fifthAdjuster = new BrightnessAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof SobelEdgeFilter) {
                        fifthAdjuster = new SobelAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof ThresholdEdgeFilter) {
                        fifthAdjuster = new ThresholdAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof ConvolutionFilter) {
                        fifthAdjuster = new ConvolutionAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof EmbossFilter) {
                        fifthAdjuster = new EmbossAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof TextureSamplingFilter) {
                        fifthAdjuster = new TextureSamplingAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof HueFilter) {
                        fifthAdjuster = new HueAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof PosterizeFilter) {
                        fifthAdjuster = new PosterizeAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof PixelationFilter) {
                        fifthAdjuster = new PixelationAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof SaturationFilter) {
                        fifthAdjuster = new SaturationAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof ExposureFilter) {
                        fifthAdjuster = new ExposureAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof HighlightShadowFilter) {
                        fifthAdjuster = new HighlightShadowAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof MonochromeFilter) {
                        fifthAdjuster = new MonochromeAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof OpacityFilter) {
                        fifthAdjuster = new OpacityAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof RgbFilter) {
                        fifthAdjuster = new RgbAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof WhiteBalanceFilter) {
                        fifthAdjuster = new WhiteBalanceAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof VignetteFilter) {
                        fifthAdjuster = new VignetteAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof DissolveBlendFilter) {
                        fifthAdjuster = new DissolveBlendAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof GaussianBlurFilter) {
                        fifthAdjuster = new GaussianBlurAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof CrosshatchFilter) {
                        fifthAdjuster = new CrosshatchAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof BulgeDistortionFilter) {
                        fifthAdjuster = new BulgeDistortionAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof GlassSphereFilter) {
                        fifthAdjuster = new GlassSphereAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else if (fifthFilter instanceof HazeFilter) {
                        fifthAdjuster = new HazeAdjuster();
                        fifthAdjuster.filter = fifthFilter;
                    } else {
                        fifthAdjuster = null;
                    }
                    // For example, an exposure of 0 still calls adjust(0); only a null adjuster
                    // skips the call, never a particular value.
                    int fifthLevel = editPhotoPhase2ScreenActivity.exposure;
                    if (fifthAdjuster != null) {
                        fifthAdjuster.adjust(fifthLevel);
                    }
                    // Sixth slot: same mapping, applying balance.
                    if (sixthFilter instanceof SharpenFilter) {
                        sixthAdjuster = new SharpnessAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof SepiaToneFilter) {
                        sixthAdjuster = new SepiaAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof ContrastFilter) {
                        sixthAdjuster = new ContrastAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof GammaFilter) {
                        sixthAdjuster = new GammaAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof BrightnessFilter) {
                        sixthAdjuster = new BrightnessAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof SobelEdgeFilter) {
                        sixthAdjuster = new SobelAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof ThresholdEdgeFilter) {
                        sixthAdjuster = new ThresholdAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof ConvolutionFilter) {
                        sixthAdjuster = new ConvolutionAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof EmbossFilter) {
                        sixthAdjuster = new EmbossAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof TextureSamplingFilter) {
                        sixthAdjuster = new TextureSamplingAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof HueFilter) {
                        sixthAdjuster = new HueAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof PosterizeFilter) {
                        sixthAdjuster = new PosterizeAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof PixelationFilter) {
                        sixthAdjuster = new PixelationAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof SaturationFilter) {
                        sixthAdjuster = new SaturationAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof ExposureFilter) {
                        sixthAdjuster = new ExposureAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof HighlightShadowFilter) {
                        sixthAdjuster = new HighlightShadowAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof MonochromeFilter) {
                        sixthAdjuster = new MonochromeAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof OpacityFilter) {
                        sixthAdjuster = new OpacityAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof RgbFilter) {
                        sixthAdjuster = new RgbAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof WhiteBalanceFilter) {
                        sixthAdjuster = new WhiteBalanceAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof VignetteFilter) {
                        sixthAdjuster = new VignetteAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof DissolveBlendFilter) {
                        sixthAdjuster = new DissolveBlendAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof GaussianBlurFilter) {
                        sixthAdjuster = new GaussianBlurAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof CrosshatchFilter) {
                        sixthAdjuster = new CrosshatchAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof BulgeDistortionFilter) {
                        sixthAdjuster = new BulgeDistortionAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof GlassSphereFilter) {
                        sixthAdjuster = new GlassSphereAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else if (sixthFilter instanceof HazeFilter) {
                        sixthAdjuster = new HazeAdjuster();
                        sixthAdjuster.filter = sixthFilter;
                    } else {
                        sixthAdjuster = null;
                    }
                    // Sixth slot reads balance. After this step all six filters have been created
                    // and, where mapped, adjusted before any of them reaches the processor.
                    int sixthLevel = editPhotoPhase2ScreenActivity.balance;
                    if (sixthAdjuster != null) {
                        sixthAdjuster.adjust(sixthLevel);
                    }
                    // A new group is built on every run and holds all six filters, including any
                    // whose adjuster was null. It replaces the processor's previous group rather
                    // than extending it.
                    FilterGroup filterGroup = new FilterGroup();
                    filterGroup.addFilter(firstFilter);
                    filterGroup.addFilter(secondFilter);
                    filterGroup.addFilter(thirdFilter);
                    filterGroup.addFilter(fourthFilter);
                    filterGroup.addFilter(fifthFilter);
                    filterGroup.addFilter(sixthFilter);
                    ImageProcessor imageProcessor = editPhotoPhase2ScreenActivity.imageProcessor;
                    // The processor's filter is set before the renderer receives the group, so the
                    // processor and its renderer end up holding the same FilterGroup.
                    imageProcessor.filter = filterGroup;
                    ImageRenderer renderer = imageProcessor.renderer;
                    // The group reaches the renderer as a SetFilterTask passed to runOnDraw, not
                    // by a direct assignment here.
                    renderer.runOnDraw(new SetFilterTask(renderer, filterGroup));
                    // applyFilter is called on originalBitmap and its result replaces
                    // filteredBitmap. If an earlier step throws, this assignment is skipped and
                    // filteredBitmap keeps its previous value.
                    editPhotoPhase2ScreenActivity.filteredBitmap = editPhotoPhase2ScreenActivity.imageProcessor.applyFilter(editPhotoPhase2ScreenActivity.originalBitmap);
                    // Logs the bitmap configuration under the tag testings. If applyFilter
                    // returned null, getConfig would throw and the catch below would take over,
                    // after filteredBitmap has already been assigned.
                    Log.i("testings", "Bitmap Congfig : " + editPhotoPhase2ScreenActivity.filteredBitmap.getConfig());
                } catch (Exception e) {
                    // The exception is printed and not rethrown. Anything changed before the
                    // failure, such as imageProcessor.filter or the task handed to runOnDraw,
                    // stays changed.
                    e.printStackTrace();
                }
                // Runs after the try/catch, so the dialog closes after success or after any caught
                // Exception. A Throwable that is not an Exception leaves run() before reaching
                // this line.
                dialog.dismiss();
                return;
            }
        }
    }
}
