/*
 * Bundles several unrelated callback interfaces into one object that stores two untyped values,
 * primary and secondary, and gives them a meaning per callback. Each method casts both values to
 * the types it needs and forwards them to a handler elsewhere. The creator must pass the pair that
 * matches the interface the adapter will be used as, because a wrong pair fails with a
 * ClassCastException only when the callback fires. For example, ResultDispatcher.onFileLoaded
 * creates one adapter per RuleSlave with the shared RuleSet and calls onFileLoaded once that
 * slave's file is present.
 */
package com.welvora.ads.billing;

import androidx.lifecycle.Observer;

import com.facebook.internal.FetchedAppSettings;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.remote_config.RemoteConfig;
import com.google.android.ump.ConsentInformation;

import crashguard.CrashGuard;

import download.FileDownloadTask;

import eventsetup.EventSetup;
import eventsetup.SetupRunnable;
import eventsetup.SetupTask;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import locking.SyncGuard;

import purchases.PurchasesListener;

import rules.RuleManager.RuleSlave;
import rules.RuleSet;

import scheduling.SuccessRecorder;

import sdkcore.AppInitializer;
import sdkcore.SdkSettings;

public final class CallbackAdapter implements PurchasesListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, Observer, SetupTask.Callback, FileDownloadTask.Callback, SyncGuard.Section {
    /**
     * Depending on the callback, this is a RuleSlave, FetchedAppSettings, SuccessRecorder,
     * AtomicBoolean, AdsConsentManager or AppPurchase.
     */
    public final Object primary;
    /**
     * The matching second value: a RuleSet, an app id, an Iterable of records, a completion
     * listener, a consent result listener or a purchase type string.
     */
    public final Object secondary;

    public CallbackAdapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both rule fields are filled before onReady runs, so the runnable can read the rule set and
     * its file; a null onReady just leaves them stored.
     */
    @Override
    public final void onFileLoaded(File file) {
        RuleSlave rule = (RuleSlave) this.primary;
        RuleSet ruleSet = (RuleSet) this.secondary;
        rule.ruleSet = ruleSet;
        rule.ruleFile = file;
        Runnable runnable = rule.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Submits the event setup to the shared executor only when settings is non-null with h true
     * and the SDK feature flag is also true; every failure is handed to CrashGuard instead of
     * being thrown.
     */
    public final void initSdkOnce() {
        boolean flagEnabled;
        FetchedAppSettings settings = (FetchedAppSettings) this.primary;
        String appId = (String) this.secondary;
        if (CrashGuard.isDisabled(EventSetup.class)) {
            return;
        }
        try {
            boolean settingsEnabled = false;
            if (settings != null && settings.h) {
                settingsEnabled = true;
            }
            if (CrashGuard.isDisabled(SdkSettings.class)) {
                // A disabled or failing SdkSettings counts as the flag being off, so the setup is
                // skipped.
                flagEnabled = false;
            } else {
                try {
                    SdkSettings.INSTANCE.ensureLoaded();
                    flagEnabled = SdkSettings.featureFlag.isEnabled();
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(SdkSettings.class, throwable);
                    flagEnabled = false;
                }
            }
            if (settingsEnabled && flagEnabled) {
                EventSetup eventSetup = EventSetup.INSTANCE;
                if (CrashGuard.isDisabled(eventSetup)) {
                    return;
                }
                try {
                    // Runs the setup only on the first call.
                    if (EventSetup.started) {
                        return;
                    }
                    // Set before submission, so later calls return even while the runnable is
                    // still queued.
                    EventSetup.started = true;
                    AppInitializer.getExecutor().execute(new SetupRunnable(appId, 7));
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(eventSetup, throwable);
                }
            }
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(EventSetup.class, throwable);
        }
    }

    @Override
    public final Object execute() {
        SuccessRecorder recorder = (SuccessRecorder) this.primary;
        // Returns null because this guarded section produces no value.
        recorder.eventStore.recordAll((Iterable) this.secondary);
        return null;
    }

    /**
     * The observed value must be a Boolean; it is passed with the flag and the listener to the
     * remote config handler.
     */
    @Override
    public final void onChanged(Object obj) {
        RemoteConfig.handleFetchResult((AtomicBoolean) this.primary, (RemoteConfig.OnCompleteListener) this.secondary, (Boolean) obj);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        AdsConsentManager.handleConsentInfoUpdated((AdsConsentManager) this.primary, (AdsConsentManager.UMPResultListener) this.secondary);
    }

    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult result, List list) {
        AppPurchase.handleQueriedPurchasesOfType((AppPurchase) this.primary, (String) this.secondary, result, list);
    }
}
