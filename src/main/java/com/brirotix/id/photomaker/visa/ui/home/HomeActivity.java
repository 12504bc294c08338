/*
 * Home screen that wires the drawer items and main buttons to listener objects, may show a rating
 * prompt, and manages interstitial and native ads around navigation. Interstitials are shared
 * through the static InterAdHolder slot. loadInterAd fills it via InterLoadCallback.
 * showInterAndNavigate either shows the held ad, then clears and reloads it before opening the
 * chosen screen, or opens the screen at once. Ad work runs only when AnalyticsTracker.canLoadAds
 * and AdsConsentManager.getConsentResult both pass and the matching AdConfig flag and ID list
 * allow it. hasStoragePermissions and onRequestPermissionsResult track camera and storage or media
 * permission state through EventLogger and analytics events.
 */
package com.brirotix.id.photomaker.visa.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ads.InterAdHolder;
import base.BaseActivity;
import config.AdConfig;
import app.dialog.ExitAppDialog;
import app.dialog.RatingDialog;
import listeners.ExitAppListener;
import timer.InterTimer;
import analytics.AnalyticsTracker;
import utils.AdsInitializer;
import utils.EventLogger;

import nortatia.HomeInfoLibraryListener;
import nortatia.HomeLanguageRemoveBgListener;
import nortatia.HomeRateDrawerListener;
import nortatia.HomeShareOrPhotoListener;
import nortatia.RateDialogCallback;
import nortatia.HomeNativeAdCallback;

import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.AppOpenManager;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.gallery.GalleryActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import com.brirotix.id.photomaker.visa.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeActivity extends BaseActivity {
    public LinearLayout newPhotoLayout;
    public LinearLayout myLibraryButton;
    public LinearLayout removeBgLayout;
    public FrameLayout adsContainer;
    public ImageView menuImage;
    public LinearLayout rateLayout, shareLayout, informationLayout, languageLayout;
    public DrawerLayout drawerLayout;
    /**
     * Static, so the last action passed to showInterAndNavigate is shared by every HomeActivity
     * instance and outlives this one; it is overwritten on every call, whatever the action.
     */
    public static int pendingAction;

    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public ExitAppDialog exitDialog;
    /**
     * Kept as strings because onCreate compares them with String.valueOf of the RATE_PRINT_TO_HOME
     * counter; a counter of 8 matches, 9 does not.
     */
    public ArrayList<String> ratePrintValues = new ArrayList<>(
            Arrays.asList("2", "8", "10")
    );
    /**
     * onRequestPermissionsResult acts only on results carrying this code; results for any other
     * code are ignored there.
     */
    public int storageRequestCode = 100;
    /**
     * Counts denials seen by this instance only; it starts at 0 again whenever the activity is
     * recreated.
     */
    public int deniedStorageCount = 0;
    public int permissionAttempts = 0;

    /**
     * Returns true when legacy read storage, write storage and camera are all granted, or, on API
     * 33 and above, when media images and camera are granted. Either success first passes 0 and
     * the "STORAGE: " key to EventLogger.putInt. On API 33 and above, a device without the legacy
     * storage grants can still pass through the second check.
     */
    public boolean hasStoragePermissions() {
        boolean haseStorage =
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (haseStorage) {
            EventLogger.putInt(this, 0, "STORAGE: ");
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasImages = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (hasImages) {
                EventLogger.putInt(this, 0, "STORAGE: ");
                return true;
            }
        }
        return false;

    }

    /**
     * Back never closes the screen here because super is not called. disableAppResumeWithActivity
     * is called with SplashActivity, then an ExitAppDialog with an ExitAppListener is shown.
     */
    @Override
    public void onBackPressed() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        exitDialog = new ExitAppDialog(HomeActivity.this, new ExitAppListener(this));
        exitDialog.show();
    }

    /**
     * Routes action 2 to openNewPhoto, 1 to GalleryActivity and 0 to ChooseGalmeRioActivity; any
     * other value only updates pendingAction. Each branch runs the same gate in order. If ads are
     * disallowed or consent is missing, or if there is no held ad, no interstitial IDs or the
     * screen's flag is off, it navigates at once after loadInterAd. Otherwise
     * AdConfig.canShowInter chooses between showing the held ad and navigating directly.
     */
    public void showInterAndNavigate(int action) {
        pendingAction = action; // Set the pending action

        if (action == 2) { // New Photo
            if ( !AnalyticsTracker.canLoadAds(this) || !AdsConsentManager.getConsentResult(this)) {
                loadInterAd();
                openNewPhoto();
                return;
            }

            if (InterAdHolder.interstitialAd == null || AdmobApi.getInstance().getListIDInterAll().size() <= 0 || !AdConfig.interNewPhotoEnabled) {
                loadInterAd();
                openNewPhoto();
                return;
            }

            // InterTimer.startTime is stamped only when an ad is about to be shown, so a skipped
            // ad leaves the previous time in place.
            boolean check = AdConfig.canShowInter();
            if (check)
                InterTimer.startTime = System.currentTimeMillis();
            if (check) {
                Admob.getInstance().showInterAds(HomeActivity.this, InterAdHolder.interstitialAd, new InterCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        InterAdHolder.interstitialAd = null;
                        loadInterAd();
                        openNewPhoto();
                    }
                });
            } else {
                openNewPhoto();
            }
        } else if (action == 1) { // My Library
            if ( !AnalyticsTracker.canLoadAds(this) || !AdsConsentManager.getConsentResult(this)) {
                loadInterAd();
                startActivity(new Intent(HomeActivity.this, GalleryActivity.class));
                return;
            }

            if (InterAdHolder.interstitialAd == null || AdmobApi.getInstance().getListIDInterAll().size() <= 0 || !AdConfig.interGalleryEnabled) {
                loadInterAd();
                startActivity(new Intent(HomeActivity.this, GalleryActivity.class));
                return;
            }

            boolean check = AdConfig.canShowInter();
            if (check)
                InterTimer.startTime = System.currentTimeMillis();
            if (check) {
                Admob.getInstance().showInterAds(HomeActivity.this, InterAdHolder.interstitialAd, new InterCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        InterAdHolder.interstitialAd = null;
                        loadInterAd();
                        startActivity(new Intent(HomeActivity.this, GalleryActivity.class));
                    }
                });
            } else {
                startActivity(new Intent(HomeActivity.this, GalleryActivity.class));
            }
        } else if (action == 0) { // Choose size crop
            if ( !AnalyticsTracker.canLoadAds(this) || !AdsConsentManager.getConsentResult(this)) {
                loadInterAd();
                startActivity(new Intent(HomeActivity.this, ChooseGalmeRioActivity.class));
                return;
            }

            if (InterAdHolder.interstitialAd == null || AdmobApi.getInstance().getListIDInterAll().size() <= 0 || !AdConfig.interGalmeRioEnabled) {
                loadInterAd();
                startActivity(new Intent(HomeActivity.this, ChooseGalmeRioActivity.class));
                return;
            }
            Log.e("abcd", "now: " + System.currentTimeMillis());
            Log.e("abcd", "start: " + InterTimer.startTime);
            Log.e("abcd", "remote: " + AdConfig.remoteInterval);
            Log.e("abcd", "check: " + AdConfig.canShowInter());
            boolean check = AdConfig.canShowInter();
            if (check)
                InterTimer.startTime = System.currentTimeMillis();
            if (check) {
                Admob.getInstance().showInterAds(HomeActivity.this, InterAdHolder.interstitialAd, new InterCallback() {
                    @Override
                    public void onNextAction() {
                        super.onNextAction();
                        InterAdHolder.interstitialAd = null;
                        loadInterAd();

                        startActivity(new Intent(HomeActivity.this, ChooseGalmeRioActivity.class));
                    }
                });
            } else {
                startActivity(new Intent(HomeActivity.this, ChooseGalmeRioActivity.class));
            }
        }


    }

    /**
     * Nests a Bundle under the "bundle_home" extra whose "action_start" is "HomeActivity", then
     * finishes this activity, so NewPhotoActivity does not return to this instance.
     */
    public void openNewPhoto() {
        Bundle bundle = new Bundle();
        bundle.putString("action_start", HomeActivity.class.getSimpleName());
        Intent intent = new Intent(HomeActivity.this, NewPhotoActivity.class);
        intent.putExtra("bundle_home", bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a load only when ads are allowed, consent is given, the InterAdHolder slot is empty
     * and at least one of the four interstitial flags is on. The request covers every interstitial
     * ID, and InterLoadCallback stores the result in the slot, so a held ad is never replaced.
     */
    public void loadInterAd() {
        if (AnalyticsTracker.canLoadAds(this) && AdsConsentManager.getConsentResult(this))
            if (InterAdHolder.interstitialAd == null) {
                if (AdConfig.interGalmeRioEnabled || AdConfig.interGalleryEnabled || AdConfig.interNewPhotoEnabled || AdConfig.interExtraEnabled)
                    Admob.getInstance().loadInterAdsFloor(this, AdmobApi.getInstance().getListIDInterAll(), new InterLoadCallback());
            }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad setup runs before the layout is inflated, and all views are bound before any listener
        // or ad code touches them.
        AdsInitializer.initialize(getBaseContext());
        setContentView(R.layout.activity_home);
        AnalyticsTracker.logEventTracking(this, "home_view");

        SharedPreferences sharedPrintSet = PreferenceManager.getDefaultSharedPreferences(HomeActivity.this);
        SharedPreferences.Editor spEdit = sharedPrintSet.edit();

        myLibraryButton = findViewById(R.id.btnMyLibrary);
        menuImage = findViewById(R.id.imgMenu);
        drawerLayout = findViewById(R.id.drawerLayout);
        rateLayout = findViewById(R.id.layoutRate);
        shareLayout = findViewById(R.id.layoutShare);
        informationLayout = findViewById(R.id.layoutInformation);
        languageLayout = findViewById(R.id.layoutLanguage);
        removeBgLayout = findViewById(R.id.btnRemoveBG);
        newPhotoLayout = findViewById(R.id.btnNewPhoto);
        adsContainer = findViewById(R.id.fr_ads);


        //review
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            // Reached only while the "data" preferences do not mark the app as rated; otherwise
            // the drawer's rate item is hidden. The dialog needs a counter of 2, 8 or 10 and
            // IS_PRINT_TO_HOME set. A counter of 10 with the flag set shows it; 10 with the flag
            // false, or 3, does not.
            int printCounter = EventLogger.getInt(HomeActivity.this, 0, "RATE_PRINT_TO_HOME");
            String printStr = String.valueOf(printCounter);
            if (ratePrintValues.contains(printStr)) {
                SharedPreferences sharedPreferences = getSharedPreferences("2023", MODE_PRIVATE);
                boolean isPrintComplete = sharedPreferences.getBoolean("IS_PRINT_TO_HOME", false);

                if (isPrintComplete) {
                    EventLogger.putFlag(HomeActivity.this, false);
                    RatingDialog ratingDialog = new RatingDialog(HomeActivity.this);
                    ratingDialog.listener = new RateDialogCallback(HomeActivity.this, ratingDialog);
                    // Showing a dialog throws BadTokenException when the activity's window token
                    // is no longer valid, for example while it is finishing; the prompt is then
                    // dropped.
                    try {
                        ratingDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            rateLayout.setVisibility(View.GONE);
        }

        // Each listener class serves two views, told apart by the index 0 or 1 given to its
        // constructor.
        rateLayout.setOnClickListener(new HomeRateDrawerListener(this, 0));
        shareLayout.setOnClickListener(new HomeShareOrPhotoListener(this, 0));
        informationLayout.setOnClickListener(new HomeInfoLibraryListener(this, 0));
        languageLayout.setOnClickListener(new HomeLanguageRemoveBgListener(this, 0));
        menuImage.setOnClickListener(new HomeRateDrawerListener(this, 1));
        newPhotoLayout.setOnClickListener(new HomeShareOrPhotoListener(this, 1));
        myLibraryButton.setOnClickListener(new HomeInfoLibraryListener(this, 1));
        removeBgLayout.setOnClickListener(new HomeLanguageRemoveBgListener(this, 1));

        // Preloads early so showInterAndNavigate can find an ad already held when a button is
        // tapped.
        loadInterAd();

        // The native container is hidden with GONE, freeing its space, if ads or consent are
        // unavailable, the native_home ID list is empty, nativeHomeEnabled is off or the load call
        // throws.
        if ((AnalyticsTracker.canLoadAds(this) && (AdsConsentManager.getConsentResult(this)))) {
            if (AdmobApi.getInstance().getListIDByName("native_home").size() > 0 && AdConfig.nativeHomeEnabled) {
                try {
                    Admob.getInstance().loadNativeAd(HomeActivity.this, AdmobApi.getInstance().getListIDByName("native_home"), new HomeNativeAdCallback(HomeActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    adsContainer.setVisibility(View.GONE);
                }
            } else {
                adsContainer.setVisibility(View.GONE);
            }

        } else {
            adsContainer.setVisibility(View.GONE);
        }

    }


    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check if the callback is for storage/media permissions
        if (requestCode == storageRequestCode) {
            // Check the permission result
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only grantResults[0] is checked, so granting the first requested permission
                // counts as success. Success bumps the permission counter, resets "STORAGE: " to 0
                // and logs "allowed" for both events.
                EventLogger.addInt(HomeActivity.this, 1, "COUNT_PERMISSION_STORAGE: ");
                EventLogger.putInt(HomeActivity.this, 0, "STORAGE: ");
                AnalyticsTracker.logEventWithValue(this, "permission_granted_storage", "allowed");
                AnalyticsTracker.logEventWithValue(this, "permission_granted_pictures_video", "allowed");
            } else {
                // An empty result array, as on an interrupted request, also lands here. Each
                // denial raises and records the count. For example, a first denial records 1 only;
                // a second records 2 and also sets "COUNT_PERMISSION_STORAGE_PEMISSION: " to 1.
                deniedStorageCount += 1;
                EventLogger.putInt(this, deniedStorageCount, "STORAGE: ");
                if (deniedStorageCount > 1) {
                    EventLogger.putInt(this, 1, "COUNT_PERMISSION_STORAGE_PEMISSION: ");
                }
                AnalyticsTracker.logEventWithValue(this, "permission_granted_storage", "not allowed");
                AnalyticsTracker.logEventWithValue(this, "permission_granted_pictures_video", "not allowed");
            }
        }
    }

}
