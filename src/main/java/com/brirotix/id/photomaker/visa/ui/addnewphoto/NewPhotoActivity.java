/*
 * Screen from which the user starts a new photo, either through the create button or by picking an
 * image from the gallery, with a native ad shown in a container. onCreate reads the launching
 * bundle, fills the size label from a saved JSON size when HomeActivity.pendingAction is 2, and
 * wires the buttons. The gallery button checks permissions and then opens a picker, whose result
 * arrives in onActivityResult. That handler resolves the file path and starts the edit or crop
 * screen through activityLauncher; an OK result from that screen closes this one with RESULT_OK as
 * well. pendingResult and restarted together make onResume reload the ad only after the user has
 * left and come back.
 */
package com.brirotix.id.photomaker.visa.ui.addnewphoto;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welvora.ads.callback.NativeCallback;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AdsInitializer;
import utils.EventLogger;
import analytics.AnalyticsTracker;
import base.BaseActivity;
import config.AdConfig;
import model.CropSizeOption;
import util.FilePathResolver;

import shared.PhotoHolder;

public class NewPhotoActivity extends BaseActivity {

    public CardView createPhotoCard,myGalleryCard;
    public ImageView backButton;
    public TextView sizeText;
    public FrameLayout adContainer;
    public SharedPreferences prefs;
    public CropSizeOption photoSize;
    public Boolean stopped = true;
    /**
     * Value written under the "STORAGE: " key whenever the permissions are found granted.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The request code is matched again in onRequestPermissionsResult; the denied count rises once
     * per gallery click made without permission and once more per denied result.
     */
    public int storageRequestCode = 100, storageDeniedCount = 0;
    /**
     * Filled from the launching bundle; the value "HomeActivity" makes Back reopen the home screen
     * instead of returning a result.
     */
    public String startAction = "";

    public boolean enabled = true;
    /**
     * Set by a gallery click or a picker result, and cleared in onResume once the ad has been
     * reloaded.
     */
    public boolean pendingResult = false;
    /**
     * Set in onRestart, so a plain first resume after onCreate never triggers the reload.
     */
    public boolean restarted = false;

    /**
     * An OK result from the launched edit or crop screen is passed on to this activity's caller
     * and closes this screen; any other result leaves it open.
     */
    public ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

    /**
     * Camera access is required on both branches: the legacy pair of read and write storage
     * permissions, or on API 33 and above the media-images permission. Each successful check
     * records DEFAULT_FLAG before returning true.
     */
    public boolean hasStoragePermission() {
        if (( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

            EventLogger.putInt(NewPhotoActivity.this, DEFAULT_FLAG, "STORAGE: ");
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ( ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            EventLogger.putInt(NewPhotoActivity.this, DEFAULT_FLAG, "STORAGE: ");
            return true;
        }
        return false;
    }

    /**
     * All four gates must pass: ads allowed, consent given, at least one "native_preview" ID, and
     * the config switch. If any gate fails, the container is hidden with GONE. A load failure or
     * an exception only empties the container, which stays visible.
     */
    public void loadPreviewAd() {
        try {
            if (AnalyticsTracker.canLoadAds(this) && AdsConsentManager.getConsentResult(this)
                    && AdmobApi.getInstance().getListIDByName("native_preview").size() > 0
                    && AdConfig.nativePreviewEnabled
            ) {
                Admob.getInstance().loadNativeAd(NewPhotoActivity.this, AdmobApi.getInstance().getListIDByName("native_preview"), new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Inflated without a parent because it is added to adContainer right
                        // after.
                        @SuppressLint("InflateParams")
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(NewPhotoActivity.this).inflate(R.layout.layout_native_show_large, null);
                        // Drops the loading placeholder from onResume, or an earlier ad, before
                        // the new ad goes in.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView);
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        adContainer.removeAllViews();
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 764 and 872 are the request codes the gallery click uses for the pre-Q picker and the
        // Q-and-later picker.
        if (requestCode == 764 || requestCode == 872){
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String imagePath = FilePathResolver.getPath(this, data.getData());
                    Intent intent;
                    // With pendingAction 1 the edit screen receives the file path as an extra; for
                    // any other value the bitmap is decoded here and the crop screen is opened.
                    if(HomeActivity.pendingAction == 1) {
                        intent = new Intent(this, EditPhotoPhase1ScreenActivity.class);
                        intent.putExtra("path", imagePath);
                    } else {
                        intent = new Intent(this, CropScreenActivity.class);
                        // The decoded bitmap is placed in PhotoHolder before the launch, because
                        // the crop intent carries no extra.
                        PhotoHolder.currentPhoto = BitmapFactory.decodeFile(imagePath);
                    }
                    activityLauncher.launch(intent);
                } catch (URISyntaxException e) {

                    e.printStackTrace();
                }
            }
            // Set even when the picker is cancelled, so coming back from it still reloads the ad.
            pendingResult = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Bắt sự kiện Back vật lí của máy
        if (startAction.equals("HomeActivity")){
            // Reopens the home screen with no transition animation instead of handing a result
            // back.
            startActivity(new Intent (this, HomeActivity.class));
            overridePendingTransition(0,0);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ad setup runs before the layout is set and before loadPreviewAd below.
        AdsInitializer.init(getBaseContext());
        setContentView(R.layout.activity_new_photo);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        Intent i = getIntent();
        Bundle bundle = i.getBundleExtra("bundle_home");
        // Reads the "bundle_home" bundle extra placed on the launching intent.
        startAction = bundle.getString("action_start");

        createPhotoCard = findViewById(R.id.btnCreatePhoto);
        myGalleryCard = findViewById(R.id.btnMyGallery);
        backButton = findViewById(R.id.btn_back_np);
        sizeText = findViewById(R.id.txt_galmerio);

        // Clears any bitmap left in PhotoHolder from an earlier pick.
        PhotoHolder.currentPhoto = null;
        adContainer = findViewById(R.id.fr_ads);

        // Called only after adContainer is assigned, because every path in loadPreviewAd touches
        // it.
        loadPreviewAd();

        // pendingAction 0 blanks the size label and 2 restores the last saved size; any other
        // value leaves the label's text from the layout.
        if(HomeActivity.pendingAction == 0) {
            sizeText.setText("");
        } else if (HomeActivity.pendingAction == 2) {
            try {
                // A missing or malformed "prevSize" entry makes parsing throw JSONException, which
                // is caught below and leaves the label and photoSize unchanged.
                String jsonString = prefs.getString("prevSize","");
                JSONObject jsonObject = new JSONObject(jsonString);
                int width = jsonObject.getInt("width");
                int height = jsonObject.getInt("height");
                int type = jsonObject.getInt("type");
                String drawableId = jsonObject.getString("drawableId");
                int percentage = jsonObject.getInt("percentage");
                String displayText = jsonObject.getString("displayText");
                String headText = jsonObject.getString("headText");
                String descText = jsonObject.getString("descText");
                photoSize = new CropSizeOption(drawableId, width, height, displayText, type,headText ,percentage , descText);
                // When the saved description equals the default string, the label shows the
                // dimensions, for example width 600 and height 600 give "600 x 600"; otherwise it
                // shows the option's description.
                if (descText.equals(getResources().getString(R.string.txtdefault))) {
                    sizeText.setText(photoSize.width + " x " + photoSize.height);
                } else  {
                    sizeText.setText(photoSize.description);
                }
                Log.e("anhn", "onClick: " + photoSize.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        backButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        createPhotoCard.setOnClickListener(new com.welvora.ads.billing.ActionClickListener(this, 4));

        myGalleryCard.setOnClickListener(v -> {
            // Mở Galery và truyền dữ liệu ảnh có được từ Galery

            if (hasStoragePermission()){
                // Below Android Q a GET_CONTENT picker filtered to images is used with code 764;
                // from Q on, the MediaStore image picker is used with code 872. Both results reach
                // onActivityResult.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT);
                    pickPhoto.setType("image/*");
                    startActivityForResult(pickPhoto, 764);
                } else {
                    Intent intent = new Intent(
                            Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, 872);
                }
            } else {
                // Counts this attempt before the system dialog asks for the permissions for the
                // API level.
                storageDeniedCount++;
                ActivityCompat.requestPermissions(NewPhotoActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, storageRequestCode);
            }

            // Set whether the picker or the permission dialog was opened.
            pendingResult = true;
        });
    }//end OnCreate

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        if (requestCode == storageRequestCode) {
            // Only the first result, the storage or media-images permission, decides granted or
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventLogger.addInt(NewPhotoActivity.this, 1, "COUNT_PERMISSION_STORAGE: ");
                EventLogger.putInt(NewPhotoActivity.this, DEFAULT_FLAG, "STORAGE: ");
                AnalyticsTracker.logEvent(NewPhotoActivity.this, "permission_granted_storage", "allowed");
                AnalyticsTracker.logEvent(NewPhotoActivity.this, "permission_granted_pictures_video", "allowed");
            } else {
                // Because the click already raised the count, a first click followed by a denial
                // leaves it at 2, and that value is logged.
                storageDeniedCount++;
                EventLogger.putInt(NewPhotoActivity.this, storageDeniedCount, "STORAGE: ");
                // With the count at 2 after the first denial, this flag is already written on that
                // first refusal.
                if (storageDeniedCount > 1) {
                    EventLogger.putInt(NewPhotoActivity.this, 1, "COUNT_PERMISSION_STORAGE_PEMISSION: ");
                }
                AnalyticsTracker.logEvent(this, "permission_granted_storage", "not allowed");
                AnalyticsTracker.logEvent(NewPhotoActivity.this, "permission_granted_pictures_video", "not allowed");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Marks a return from the stopped state so that onResume can tell it apart from the first
        // resume.
        restarted = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the user opens the gallery (pendingResult becomes true), the activity
        // stops, and on return onRestart sets restarted; this resume then shows a placeholder and
        // reloads the ad. Clearing both flags keeps later plain resumes from reloading.
        if(pendingResult && restarted) {
            pendingResult = false;
            restarted = false;
            adContainer.removeAllViews();
            // The loading layout stays in place until loadPreviewAd replaces it with an ad,
            // empties the container, or hides it.
            @SuppressLint("InflateParams") NativeAdView loadNativeView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.layout_native_load_large, null);
            adContainer.addView(loadNativeView);
            loadPreviewAd();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }
}
