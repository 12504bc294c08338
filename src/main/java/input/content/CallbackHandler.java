/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer type, and each callback casts target to the class it expects. Where a method
 * serves several uses, it switches on type to pick the branch, so the constructor must get a
 * target that matches the type used by whichever callback fires. Activity results refresh ad or
 * banner areas, cursor rows are reported as dropped events, deferred providers fill component
 * slots, and tasks are forwarded to latches or completion sources. Content committed by an input
 * method is turned into a payload and offered to a view.
 */
package input.content;

import android.app.Activity;
import android.content.ClipData;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import com.welvora.ads.billing.AppPurchase;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.reward.RewardAdCallback;
import com.android.billingclient.api.BillingResult;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.facebook.login.LoginClient;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ironsource.fc_2;
import com.ironsource.jc_2;
import com.ironsource.sdk.controller.v_2;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import analytics.AnalyticsTracker;
import component.Component;
import config.AdConfig;
import contentreceiver.ContentPayload;
import contentreceiver.ViewContent;
import deferred.Deferred;
import deferred.Provider;
import eventstore.EventStore;
import listeners.DeferredListenerSource;
import listeners.Listener;
import listeners.ListenerSource;
import metrics.EventDrop;
import nativecomponent.DeferredNativeComponent;
import nativecomponent.NativeComponent;
import proxy.ComponentProxy;
import registry.ListenerRegistry;
import subscription.Subscriber;
import webbridge.BridgeMessage;
import webbridge.BridgeReply;
import webbridge.WebBridge;

import purchases.PurchasesListener;

public final class CallbackHandler implements ContentListener, Function, OnUserEarnedRewardListener, PurchasesListener, LoginClient.OnCompletedListener, EventStore.Function, ListenerSource, Deferred.Handler, Continuation, OnSuccessListener, jc_2, ActivityResultCallback, WebBridge.MessageListener, EventListener.Factory {
    /**
     * Object that each callback casts to its expected class; which class depends on type and on
     * which callback runs.
     */
    public final Object target;
    /**
     * Picks the branch in the switching methods: 13, 14 and 15 pick activity-result handlers, 3
     * the native-ad branch of apply, 7 the native-component branch of onDependencyReady and 8 the
     * latch branch of then; any other value falls to that switch's default.
     */
    public final int type;


    public CallbackHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Refreshes an ad area on the screen chosen by type once a launched activity returns; for
     * example, type 14 with RESULT_OK clears the crop screen's ad frame, inflates the small
     * native-ad placeholder and starts a new native ad load, while a cancelled result does
     * nothing.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 13:
                NewPhotoActivity newPhotoActivity = (NewPhotoActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Only RESULT_OK reloads the ad; cancelled or other results leave the container as
                // it was.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Old views are removed first so the placeholder replaces the previous ad
                    // rather than stacking on it.
                    newPhotoActivity.adContainer.removeAllViews();
                    newPhotoActivity.adContainer.addView((NativeAdView) LayoutInflater.from(newPhotoActivity).inflate(R.layout.layout_native_load_large, null));
                    newPhotoActivity.loadPreviewAd();
                    return;
                }
                return;
            case 14:
                CropScreenActivity cropScreenActivity = (CropScreenActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    cropScreenActivity.binding.frAdsCrop.removeAllViews();
                    cropScreenActivity.binding.frAdsCrop.addView((NativeAdView) LayoutInflater.from(cropScreenActivity).inflate(R.layout.layout_native_load_small, null));
                    cropScreenActivity.loadNativeAd();
                    return;
                }
                return;
            case 15:
                EditPhotoPhase1ScreenActivity editPhotoPhase1ScreenActivity = (EditPhotoPhase1ScreenActivity) this.target;
                ActivityResult activityResult3 = (ActivityResult) obj;
                if (activityResult3.getResultCode() == Activity.RESULT_OK) {
                    // This screen hands the whole banner refresh to its own method instead of
                    // changing views here.
                    editPhotoPhase1ScreenActivity.updateBanner();
                    return;
                }
                return;
            default:
                // The default branch covers every type other than 13, 14 and 15, so target must be
                // a GalleryActivity for all of them.
                GalleryActivity galleryActivity = (GalleryActivity) this.target;
                ActivityResult activityResult4 = (ActivityResult) obj;
                if (activityResult4.getResultCode() == Activity.RESULT_OK) {
                    // Cleared before the checks so an old banner does not stay when the checks now
                    // fail.
                    galleryActivity.bannerContainer.removeAllViews();
                    // A banner is shown only when all four checks pass: ads allowed, consent
                    // given, at least one banner ID listed and the banner flag set. Otherwise the
                    // container is hidden.
                    if (AnalyticsTracker.isAdAllowed(galleryActivity) && AdsConsentManager.getConsentResult(galleryActivity) && AdmobApi.getInstance().getListIDBannerAll().size() != 0 && AdConfig.bannerEnabled) {
                        galleryActivity.bannerContainer.addView((RelativeLayout) LayoutInflater.from(galleryActivity).inflate(com.welvora.ads.R.layout.layout_banner, null, false));
                        AdmobApi.getInstance().loadBanner(galleryActivity, new BannerCallBack());
                        galleryActivity.bannerContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                    galleryActivity.bannerContainer.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 3:
                return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) this.target, (tl) obj);
            default:
                EventStore eventStore = (EventStore) this.target;
                Cursor cursor = (Cursor) obj;
                eventStore.getClass();
                // Column 0 is read as an int and column 1 as a string for each row; the loop ends
                // when moveToNext returns false, so an empty cursor records nothing.
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordEventDropped(i, EventDrop.Reason.MESSAGE_TOO_OLD, string);
                }
                return null;
        }
    }

    @Override
    public final void addListener(Listener listener) {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        // Holding the registry lock keeps the source check and both adds together, so no other
        // block synchronized on the same registry can change it in between.
        synchronized (listenerRegistry) {
            if (listenerRegistry.source instanceof DeferredListenerSource) {
                listenerRegistry.pendingListeners.add(listener);
            }
            listenerRegistry.source.addListener(listener);
        }
    }

    /**
     * Builds a payload from content committed by an input method and offers it to the target view;
     * returns true only when ViewContent.receiveContent returns null, and ContentInputConnection
     * otherwise falls back to the wrapped connection.
     */
    public final boolean insertContent(CommittedContent committedContent, int i, Bundle bundle) {
        View view = (View) this.target;
        int i2 = Build.VERSION.SDK_INT;
        // flag 1 asks for read access to the content URI
        if (i2 >= 25 && (i & 1) != 0) {
            // If granting access throws, false is returned before any payload is built.
            try {
                committedContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) committedContent.impl.getInfo();
            // The caller's bundle is copied rather than changed, and a new one is made when it is
            // null, so the platform info can be added without touching the original.
            if (bundle != null) {
                bundle = new Bundle(bundle);
            } else {
                bundle = new Bundle();
            }
            // The platform info travels to the receiving view in the extras under this key.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip holds one item, the content URI, along with the committed description.
        ClipData clipData = new ClipData(committedContent.impl.getDescription(), new ClipData.Item(committedContent.impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and newer use the platform-backed builder and older releases use the legacy one;
        // both get the source value 2.
        if (i2 >= 31) {
            builder = new ContentPayload.PlatformBuilder(clipData, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(clipData, 2);
        }
        builder.setLinkUri(committedContent.impl.getLinkUri());
        builder.setExtras(bundle);
        return ViewContent.receiveContent(view, builder.build()) == null;
    }

    @Override
    public final void onDependencyReady(Provider provider) {
        switch (this.type) {
            case 7:
                DeferredNativeComponent deferredNativeComponent = (DeferredNativeComponent) this.target;
                deferredNativeComponent.getClass();
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                deferredNativeComponent.component.set((NativeComponent) provider.get());
                return;
            default:
                ((ComponentProxy) this.target).delegate.set((Component) provider.get());
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        Subscriber subscriber = (Subscriber) obj;
        FirebaseMessaging.AutoInit settings = firebaseMessaging.autoInit;
        // Stays false when neither the explicit flag nor the data collection default enables
        // auto-init.
        boolean z = false;
        // autoInitEnabled takes precedence; only when it is null does the app's data collection
        // default decide. The read happens under the settings lock.
        synchronized (settings) {
            settings.initialize();
            Boolean bool = settings.autoInitEnabled;
            if (bool != null) {
                z = bool.booleanValue();
            } else if (settings.this$0.firebaseApp.isDataCollectionDefaultEnabled()) {
                z = true;
            }
        }
        // peek checks for queued items without removing them; an empty queue needs no sync.
        if (z && subscriber.queue.peek() != null) {
            boolean syncScheduled;
            synchronized (subscriber) {
                syncScheduled = subscriber.syncScheduled;
            }
            if (!syncScheduled) {
                // A delay of 0 asks for the sync to start right away.
                subscriber.scheduleSync(0L);
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        switch (this.type) {
            case 8:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // The trySet methods leave a source that is already complete unchanged instead of
                // throwing.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    taskCompletionSource.trySetException(task.getException());
                    return null;
                }
        }
    }

    @Override // com.ironsource.jc_2
    public final void a(fc_2 fc_2Value) {
        v_2.c((v_2) this.target, fc_2Value);
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        return Util.b((EventListener) this.target, call);
    }

    @Override
    public final void onPostMessage(WebView webView, BridgeMessage bridgeMessage, Uri uri, boolean z, BridgeReply bridgeReply) {
        ((WebViewBridgeInterface) this.target).onHandleCallback(webView, bridgeMessage, uri, z, bridgeReply);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        AppPurchase.d((AppPurchase) this.target, billingResult, list);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((RewardAdCallback) this.target).onUserEarnedReward(rewardItem);
    }
}
