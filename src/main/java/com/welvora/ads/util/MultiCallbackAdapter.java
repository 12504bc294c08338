/*
 * Packs many unrelated one-method callbacks into one class. Each interface method casts target to
 * the object it works on, then either forwards to it or does the work inline. kind chooses the
 * branch only where one interface serves several uses: apply (1 or default), onActivityResult (8
 * or default) and the Task continuation (4 or default). The other methods ignore kind. A caller
 * must pair kind with a target of the matching class, since the casts happen only when the
 * callback runs.
 */
package com.welvora.ads.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import analytics.AnalyticsTracker;

import com.google.firebase.messaging.GmsRpc;
import com.welvora.ads.R;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.applovin.impl.tl;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.brirotix.id.photomaker.visa.passportphoto.CenterPointSeekBar;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.shareimage.ShareImageActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import logging.Logging;

import locking.SyncGuard;

import webbridge.BridgeMessage;
import webbridge.BridgeReply;
import webbridge.WebBridge;

import encoding.EncodingException;

import cct.CctTransportBackend;
import cct.LogResponse;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigContainer;
import remoteconfig.FirebaseRemoteConfig;

public final class MultiCallbackAdapter implements OnPaidEventListener, Function, SyncGuard.Section, Continuation, SuccessContinuation, CenterPointSeekBar.OnSeekValueListener, ActivityResultCallback, WebBridge.MessageListener, OnSuccessListener {
    public final int kind;
    public final Object target;

    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Rebuilds the preview for a seek value. Each call copies the static workingBitmap into a
     * fresh ARGB_8888 bitmap of the same size, so the adjustment always starts from that source
     * instead of stacking on the previous result.
     */
    @Override // com.brirotix.id.photomaker.visa.passportphoto.CenterPointSeekBar.OnSeekValueListener
    public final void applySeekValue(double d) {
        EditPhotoPhase1ScreenActivity editPhotoPhase1ScreenActivity = (EditPhotoPhase1ScreenActivity) this.target;
        // Any exception ends the update silently, and fields set before the failing step keep
        // their new values.
        try {
            float f = (float) d;
            Log.e("check", "seekbar value:" + f);
            // Creates the shared ImageAdjuster lazily on the first call and reuses it for every
            // later call.
            if (qb.ImageAdjuster.instance == null) {
                qb.ImageAdjuster.instance = new qb.ImageAdjuster();
            }
            editPhotoPhase1ScreenActivity.editController = qb.ImageAdjuster.instance;
            Bitmap bitmap = EditPhotoPhase1ScreenActivity.workingBitmap;
            qb.ImageAdjuster adjuster = editPhotoPhase1ScreenActivity.editController;
            // If workingBitmap is unset, this throws NullPointerException, which the catch below
            // absorbs.
            Bitmap adjustedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The adjuster's canvas draws into the new bitmap, while sourceBitmap keeps the
            // unmodified original.
            adjuster.canvas = new Canvas(adjustedBitmap);
            adjuster.canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
            adjuster.sourceBitmap = bitmap;
            editPhotoPhase1ScreenActivity.bitmap = adjustedBitmap;
            // The view receives the new bitmap before adjust runs; postInvalidate and
            // requestLayout then ask it to redraw after adjust(f).
            EditPhotoPhase1ScreenActivity.editImageView.setImageBitmap(adjustedBitmap);
            editPhotoPhase1ScreenActivity.editController.adjust(f);
            EditPhotoPhase1ScreenActivity.editImageView.postInvalidate();
            EditPhotoPhase1ScreenActivity.editImageView.requestLayout();
            editPhotoPhase1ScreenActivity.selectedIndex = 2;
        } catch (Exception unused) {
        }
    }

    /**
     * Passes every argument unchanged to the target's onHandleInvocation; kind plays no part.
     */
    @Override // WebBridge.MessageListener
    public final void onPostMessage(WebView webView, BridgeMessage data, Uri uri, boolean flag, BridgeReply callback) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(webView, data, uri, flag, callback);
    }

    /**
     * Any kind other than 1 treats target as a CctTransportBackend and obj as its HttpRequest. It
     * POSTs the gzipped JSON body and returns an HttpResponse made of status, redirect URL and
     * wait time.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1:
                    return com.applovin.impl.sdk.ad.b_2.X((com.applovin.impl.sdk.ad.b_2) this.target, (tl) obj);
                default:
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    // getClass() only makes a null target fail fast with NullPointerException.
                    backend.getClass();
                    URL url = request.url;
                    String requestTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(requestTag, Log.INFO)) {
                        Log.i(requestTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is a fixed 30 seconds, while the read timeout comes from
                    // the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically; 301, 302 and 307 are handed back
                    // to the caller with their Location instead.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
                    // The body is always gzip-compressed, so Content-Encoding is set
                    // unconditionally. Accept-Encoding lets the server gzip its reply, which is
                    // handled when reading.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Closing the GZIP stream at the end of this block writes its trailer, so the
                    // compressed body is complete before the response is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    String headerField = httpURLConnection.getHeaderField("Content-Type");
                    String headerField2 = httpURLConnection.getHeaderField("Content-Encoding");
                    Logging.d("CctTransportBackend", "Content-Type: %s", headerField);
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", headerField2);
                    // Redirect codes skip the body and go to the Location branch at the end. Any
                    // other non-200 status returns with a null URL and a zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The reply is unzipped only when the server reports gzip. LogResponse
                        // parses the JSON and only nextRequestWaitMillis is kept. Read and parse
                        // errors are not caught here and go to sneakyThrow.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream contentStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            long parsedValue = LogResponse.fromJson(new BufferedReader(new InputStreamReader(contentStream))).nextRequestWaitMillis;
                            return new CctTransportBackend.HttpResponse(responseCode, null, parsedValue);
                        }
                    }
                    // Example: a 307 reply yields HttpResponse(307, URL of its Location header,
                    // 0).
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave apply unwrapped, since Function.apply
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both branches do the same banner refresh for different activities: kind 8 for
     * ShareImageActivity, and any other kind for ChooseGalmeRioActivity.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 8:
                ShareImageActivity shareImageActivity = (ShareImageActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Any result other than RESULT_OK leaves the banner untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Old banner views are cleared first, so a reload never stacks a second banner
                    // in the container.
                    shareImageActivity.binding.bannerContainer.removeAllViews();
                    // All four checks must pass to show a banner; otherwise the container is
                    // hidden.
                    if (!AnalyticsTracker.canLoadAds(shareImageActivity) || !AdsConsentManager.getConsentResult(shareImageActivity) || AdmobApi.getInstance().getListIDBannerAll().size() == 0 || !config.AdConfig.bannerEnabled) {
                        shareImageActivity.binding.bannerContainer.setVisibility(View.GONE);
                        break;
                    } else {
                        // A fresh banner layout is inflated without a parent and added before
                        // loadBanner is called. The container is shown only after that call.
                        shareImageActivity.binding.bannerContainer.addView((RelativeLayout) LayoutInflater.from(shareImageActivity).inflate(R.layout.layout_banner, null, false));
                        AdmobApi.getInstance().loadBanner(shareImageActivity, new BannerCallBack());
                        shareImageActivity.binding.bannerContainer.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            default:
                ChooseGalmeRioActivity chooseGalmeRioActivity = (ChooseGalmeRioActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                // Same rule as kind 8: only RESULT_OK clears and rebuilds the banner, and any
                // failed check hides the container.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    chooseGalmeRioActivity.binding.bannerContainer.removeAllViews();
                    if (!AnalyticsTracker.canLoadAds(chooseGalmeRioActivity) || !AdsConsentManager.getConsentResult(chooseGalmeRioActivity) || AdmobApi.getInstance().getListIDBannerAll().size() == 0 || !config.AdConfig.bannerEnabled) {
                        chooseGalmeRioActivity.binding.bannerContainer.setVisibility(View.GONE);
                        break;
                    } else {
                        chooseGalmeRioActivity.binding.bannerContainer.addView((RelativeLayout) LayoutInflater.from(chooseGalmeRioActivity).inflate(R.layout.layout_banner, null, false));
                        AdmobApi.getInstance().loadBanner(chooseGalmeRioActivity, new BannerCallBack());
                        chooseGalmeRioActivity.binding.bannerContainer.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Forwards the paid value to the AppOpenManager in target with no ad argument, unlike
     * AdPaidEventRouter; kind is ignored.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AppOpenManager.handlePaidEvent((AppOpenManager) this.target, adValue);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        nd.a_2.b((nd.a_2) this.target, (AppSetIdInfo) obj);
    }

    /**
     * Kind 4 copies a finished task into a TaskCompletionSource and returns null. Any other kind
     * reads a GmsRpc reply bundle and returns a string from it or throws IOException.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        try {
            switch (this.kind) {
                case 4:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                    // A failed task with a null exception, such as a cancelled one, sets nothing,
                    // so the completion source stays pending.
                    if (task.isSuccessful()) {
                        taskCompletionSource.setResult(task.getResult());
                        return null;
                    }
                    if (task.getException() != null) {
                        taskCompletionSource.setException(task.getException());
                    }
                    return null;
                default:
                    GmsRpc rpc = (GmsRpc) this.target;
                    rpc.getClass();
                    // getResult(IOException.class) rethrows an IOException failure as it is; other
                    // failures come out as RuntimeExecutionException.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id, then unregistered, then error.
                    // The first one present wins.
                    String string = bundle.getString("registration_id");
                    if (string != null) {
                        return string;
                    }
                    String string2 = bundle.getString("unregistered");
                    if (string2 != null) {
                        return string2;
                    }
                    String string3 = bundle.getString("error");
                    // Example: error "RST" becomes IOException("INSTANCE_ID_RESET") and error "X"
                    // becomes IOException("X"). A bundle with none of the three keys is logged
                    // with a stack trace and reported as SERVICE_NOT_AVAILABLE.
                    if ("RST".equals(string3)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string3 != null) {
                        throw new IOException(string3);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores the incoming value and kind. Returns the task chained on both cache reads, finished
     * by ActivateContinuation on the config executor.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) this.target;
        // Both tasks start before waiting. whenAllComplete resolves even if either one fails, and
        // the continuation runs on config.executor.
        Task<ConfigContainer> firstTask = config.fetchedConfigsCache.get();
        Task<ConfigContainer> secondTask = config.activatedConfigsCache.get();
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(config.executor, new ActivateContinuation(config, firstTask, secondTask, 5));
    }

    /**
     * Returns null as the section result after its single call; kind is not read.
     */
    @Override
    public final Object execute() {
        l7.i_2 owner = (l7.i_2) this.target;
        owner.i.a();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts this.
        // Callers write throw sneakyThrow(...) only to mark the path as ending, since this method
        // never returns.
        throw (T) thrown;
    }
}
