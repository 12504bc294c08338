/*
 * Routes callbacks from many interfaces through one class holding an untyped target and an integer
 * kind. Only onActivityResult and execute look at kind; the other methods cast target to one fixed
 * type and forward or apply the callback. The largest path is onFileLoaded. It parses a binary
 * rule file into named float arrays, renames keys through RuleSet aliases and builds one RuleSet.
 * It then hands that RuleSet, with each RuleSlave's own file, to a CallbackAdapter, downloading
 * the file first when it is missing. The two then methods bridge Task results into a
 * TaskCompletionSource and add an installation token header to a connection.
 */
package com.welvora.ads.billing;

import analyticsref.ConnectorHolder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welvora.ads.R;
import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ironsource.ic_2;
import com.ironsource.k8_2;
import com.ironsource.sdk.controller.v_2;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

import config.AdConfig;

import connector.EventConnector;

import crashguard.CrashGuard;

import download.FileDownloadTask;

import eventbridge.EventRelay;

import events.BundleListener;

import functions.ResultHandler;

import installations.InstallationToken;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.ResultListener;

import locking.SyncGuard;

import org.json.JSONArray;
import org.json.JSONObject;

import purchases.PurchasesListener;

import rules.FloatRule;
import rules.RuleManager.RuleSlave;
import rules.RuleSet;
import rules.RuleStorage;

import scheduling.PendingRescheduler;

import analytics.AnalyticsTracker;

import transport.EventContext;

import eventstore.EventStore;

import deferred.Deferred;
import deferred.Provider;

public final class ResultDispatcher implements PurchasesListener, FileDownloadTask.Callback, ActivityResultCallback, SyncGuard.Section, BundleListener, Continuation, Deferred.Handler, SuccessContinuation, k8_2.d_2, ResultListener {
    /**
     * Read only by onActivityResult, where 2 is special, and by execute, where 3 is special; every
     * other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 2:
                ResultHandler resultHandler = (ResultHandler) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                resultHandler.invoke(activityResult);
                return;
            default:
                // Any kind other than 2 treats target as the phase-two edit screen.
                EditPhotoPhase2ScreenActivity editPhotoPhase2ScreenActivity = (EditPhotoPhase2ScreenActivity) this.target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                // Only RESULT_OK refreshes the banner; other results leave the container as it
                // was.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    // Old banner views are cleared first, so a repeated result does not stack
                    // banners.
                    editPhotoPhase2ScreenActivity.binding.bannerContainer.removeAllViews();
                    if (AnalyticsTracker.isNetworkAvailable(editPhotoPhase2ScreenActivity) && AdsConsentManager.getConsentResult(editPhotoPhase2ScreenActivity) && AdmobApi.getInstance().getListIDBannerAll().size() != 0 && AdConfig.bannerAllEnabled) {
                        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(editPhotoPhase2ScreenActivity).inflate(R.layout.layout_banner, null, false);
                        editPhotoPhase2ScreenActivity.binding.bannerContainer.addView(relativeLayout);
                        AdmobApi.getInstance().loadBanner(editPhotoPhase2ScreenActivity, new BannerCallBack());
                        editPhotoPhase2ScreenActivity.binding.bannerContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                    // When any ad condition fails, the container is hidden rather than left empty.
                    editPhotoPhase2ScreenActivity.binding.bannerContainer.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }

    /**
     * The target here is the list of RuleSlave entries that all share the rule set parsed from
     * this file; any parse failure means no slave is notified.
     */
    @Override
    public final void onFileLoaded(File file) {
        List slaves = (List) this.target;
        HashMap hashMap = null;
        if (!CrashGuard.isDisabled(RuleStorage.class)) {
            try {
                // Layout: 4-byte little-endian header length, JSON header of shapes, then float data.
                InputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the whole file length, and that many bytes are read in
                // one go.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Under 4 bytes there is no header length, so hashMap stays null and nothing
                // further happens.
                if (available >= 4) {
                    ByteBuffer wrap = ByteBuffer.wrap(bytes, 0, 4);
                    wrap.order(ByteOrder.LITTLE_ENDIAN);
                    // offset becomes the first byte after the JSON header; for example, a header
                    // length of 20 puts the JSON at bytes 4 to 23 and the float data from byte 24.
                    int offset = wrap.getInt() + 4;
                    if (available >= offset) {
                        JSONObject jSONObject = new JSONObject(new String(bytes, 4, offset - 4, StandardCharsets.UTF_8));
                        JSONArray names = jSONObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the order the float blocks are read in, so the blocks in
                        // the file must follow the keys' alphabetical order.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap();
                        boolean complete = true;
                        for (int i = 0; i < length; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeArray = jSONObject.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                // The element count is the product of the shape, so [2, 3] gives 6
                                // floats or 24 bytes; an empty shape counts as one float.
                                int size = 1;
                                for (int j = 0; j < dimensions; j++) {
                                    int dimension = shapeArray.getInt(j);
                                    shape[j] = dimension;
                                    size *= dimension;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // Truncated data rejects the whole file, not just this key.
                                if (end > available) {
                                    complete = false;
                                    break;
                                }
                                ByteBuffer wrap2 = ByteBuffer.wrap(bytes, offset, byteCount);
                                wrap2.order(ByteOrder.LITTLE_ENDIAN);
                                FloatRule floatRule = new FloatRule(shape);
                                wrap2.asFloatBuffer().get(floatRule.values, 0, size);
                                parsed.put(key, floatRule);
                                // Each block starts where the previous one ended.
                                offset = end;
                            }
                        }
                        if (complete) {
                            hashMap = parsed;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                // Plain exceptions, such as I/O or JSON errors, are swallowed above and leave
                // hashMap null; only other throwables reach CrashGuard.
                CrashGuard.handleThrowable(RuleStorage.class, throwable);
            }
        }
        Map map = null;
        if (hashMap != null) {
            HashMap renamed = new HashMap();
            if (!CrashGuard.isDisabled(RuleSet.class)) {
                try {
                    map = RuleSet.keyAliases;
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(RuleSet.class, throwable);
                }
            }
            // Keys found in the alias map are replaced by their alias, and others keep their name;
            // an alias of null drops the whole map, so no RuleSet is built.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                String key = (String) entry.getKey();
                if (map.containsKey(entry.getKey())) {
                    key = (String) map.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
            hashMap = renamed;
        }
        RuleSet ruleSet = null;
        if (hashMap != null) {
            try {
                // A constructor exception is ignored, leaving ruleSet null so that no slave is
                // notified.
                ruleSet = new RuleSet(hashMap);
            } catch (Exception ignored) {
            }
        }
        if (ruleSet != null) {
            for (RuleSlave ruleSlave : (List<RuleSlave>) slaves) {
                // Each slave gets its own file in RuleStorage's directory; for example, name abc
                // and version 3 give abc_3_rule.
                String fileName = ruleSlave.name + '_' + ruleSlave.version + "_rule";
                String downloadUrl = ruleSlave.downloadUrl;
                CallbackAdapter callbackAdapter = new CallbackAdapter(ruleSlave, ruleSet);
                File ruleFile = new File(RuleStorage.getDirectory(), fileName);
                // With no URL or a file already present, the adapter is called at once with the
                // file handle, whether or not the file exists.
                if (downloadUrl == null || ruleFile.exists()) {
                    callbackAdapter.onFileLoaded(ruleFile);
                } else {
                    // Otherwise the file is downloaded to that path, and the adapter runs from the
                    // download callback.
                    new FileDownloadTask(downloadUrl, ruleFile, callbackAdapter).execute(new String[0]);
                }
            }
        }
    }

    /**
     * A result of any value just switches the edit screen to tab 3.
     */
    @Override
    public final void onResult(Object obj) {
        EditPhotoPhase1ScreenActivity editPhotoPhase1ScreenActivity = (EditPhotoPhase1ScreenActivity) this.target;
        editPhotoPhase1ScreenActivity.selectTab(3);
    }

    /**
     * Stores the connector once the deferred provider becomes available.
     */
    @Override
    public final void onDependencyReady(Provider provider) {
        ConnectorHolder connectorHolder = (ConnectorHolder) this.target;
        connectorHolder.reference.set((EventConnector) provider.get());
    }

    /**
     * Passes the saved-state bundle straight to the relay's receiver.
     */
    @Override
    public final void onSaveState(Bundle bundle) {
        ((EventRelay) this.target).receiver.onEvent(bundle);
    }

    /**
     * Kind 3 returns the event store's cleanup result; any other kind reschedules every stored
     * event context with a second argument of 1 and returns null.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 3:
                return ((EventStore) this.target).runCleanup();
            default:
                PendingRescheduler rescheduler = (PendingRescheduler) this.target;
                for (EventContext eventContext : rescheduler.contextStore.loadContexts()) {
                    rescheduler.scheduler.schedule(eventContext, 1);
                }
                return null;
        }
    }

    /**
     * Copies the task's outcome into the completion source; the try variants leave an already
     * completed source unchanged, and an unsuccessful task without an exception sets nothing.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
            return null;
        } else {
            return null;
        }
    }

    /**
     * Attaches the installation token as an auth header on the connection and returns an already
     * completed task so the chain continues.
     */
    @Override
    public final Task then(Object obj) {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
        InstallationToken installationToken = (InstallationToken) obj;
        httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", installationToken.getToken());
        return Tasks.forResult(null);
    }

    /**
     * Forwards the event to the static handler of the target's class.
     */
    @Override
    public final void a(ic_2 event) {
        v_2.b((v_2) this.target, event);
    }

    /**
     * Passes the billing result and list to AppPurchase without a purchase type, unlike the
     * CallbackAdapter variant, which also passes one.
     */
    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List list) {
        AppPurchase.handleQueriedPurchases((AppPurchase) this.target, result, list);
    }
}
