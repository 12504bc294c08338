/*
 * Hosts the first photo-editing step. It loads the image file named by the "path" extra into
 * shared static bitmaps and a static image view. It shows a banner ad only when the network, ad
 * consent, banner IDs and the config flag all allow it. It wires the back, background, flip,
 * rotate, align and next controls to action classes, which reach this activity through the
 * instance passed to them and through its public and static fields. selectTab switches which tool
 * looks selected and whether the align seek bar shows, and pressing back returns RESULT_OK to the
 * caller.
 */
package com.brirotix.id.photomaker.visa.ui.editphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import actions.BackgroundClickAction;
import actions.EditPhotoClickAction;

import analytics.AnalyticsTracker;

import com.welvora.ads.callback.BannerCallBack;
import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.AdsConsentManager;
import com.welvora.ads.util.MultiCallbackAdapter;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.passportphoto.CenterPointSeekBar;

import config.AdConfig;

import core.BaseCompatActivity;

import qb.ImageAdjuster;

import app.quanozo.QuanoZoFragment;

import listeners.ZoomOutExitRotateClickListener;

import clicks.ClickStream;

import mainthread.MainThread;

import java.util.concurrent.TimeUnit;

public class EditPhotoPhase1ScreenActivity extends BaseCompatActivity {
    public LinearLayout backgroundButton, flipButton, rotateButton, alignButton;
    public CenterPointSeekBar alignSeekBar;
    public CardView seekBarCard;
    public ImageView backgroundIcon, flipIcon, rotateIcon, alignIcon, backButton;
    public TextView backgroundLabel, flipLabel, rotateLabel, alignLabel, nextLabel;
    public int selectedIndex = 0;
    public LinearLayout bannerContainer;
    /**
     * Static, so other classes can read the current path, bitmaps, image view and fragment
     * container without holding this activity; each onCreate overwrites them.
     */
    public static String imagePath;
    public static Bitmap sourceBitmap, workingBitmap;
    public static ImageView editImageView;
    public static FragmentContainerView removeBgContainer;
    public QuanoZoFragment removeBgFragment;
    /**
     * When the launched screen returns RESULT_OK, a tap on the background button is simulated, so
     * the handler attached to that button runs again with the current state.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    backgroundButton.performClick();
                }
            }
    );
    public ActivityResultLauncher<Intent> nextLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new input.content.CallbackHandler(this, 15));

    public ImageAdjuster editController;
    public Bitmap bitmap;

    // transform
    public Matrix transformMatrix;
    //end transform

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo_phase1);

        bannerContainer = findViewById(R.id.ll_banner);

        // The banner stays hidden unless there is a network connection, ad consent was given, at
        // least one banner ID is configured and the banner flag is on; any one failing check hides
        // it.
        if (!AnalyticsTracker.isNetworkAvailable(this) || !AdsConsentManager.getConsentResult(this) || AdmobApi.getInstance().getListIDBannerAll().size() <= 0 || !AdConfig.bannerEnabled) {
            bannerContainer.setVisibility(View.GONE);
        } else {
            bannerContainer.setVisibility(View.VISIBLE);
            AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
        }
        editImageView = findViewById(R.id.imgEditPhase1);
        backButton = findViewById(R.id.btnBack);
        nextLabel = findViewById(R.id.btnNext);

        backgroundButton = findViewById(R.id.btnBackground);
        flipButton = findViewById(R.id.btnFlip);
        rotateButton = findViewById(R.id.btnRotate);
        alignButton = findViewById(R.id.btnAlign);
        seekBarCard = findViewById(R.id.viewSeekBar);
        alignSeekBar = findViewById(R.id.alignSeekbar);

        backgroundIcon = findViewById(R.id.imgBg);
        flipIcon = findViewById(R.id.imgFlip);
        rotateIcon = findViewById(R.id.imgRotate);
        alignIcon = findViewById(R.id.imgAlign);

        backgroundLabel = findViewById(R.id.txtBg);
        flipLabel = findViewById(R.id.txtFlip);
        rotateLabel = findViewById(R.id.txtRotate);
        alignLabel = findViewById(R.id.txtAlign);

        removeBgContainer = findViewById(R.id.fragment_remove_bg);
        removeBgContainer.setVisibility(View.GONE);

        // After a recreation the restored eraser is kept, and no second one is added.
        FragmentManager fragmentManager = getSupportFragmentManager();
        removeBgFragment = (QuanoZoFragment) fragmentManager.findFragmentById(removeBgContainer.getId());
        if (removeBgFragment == null) {
            removeBgFragment = new QuanoZoFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(removeBgContainer.getId(), removeBgFragment);
            // commit only schedules the transaction, so the fragment is not yet attached when
            // onCreate carries on below.
            transaction.commit();
        }

        // Set before the change listener is attached at the end of onCreate, so this starting
        // value reaches no listener.
        alignSeekBar.setProgress(0.0);

        // read the photo path passed by the launching screen
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("path");
        // decodeFile returns null when the file cannot be decoded, and the image view then shows
        // nothing.
        sourceBitmap = BitmapFactory.decodeFile(imagePath);
        // Both fields point to the same Bitmap object, not a copy, until one of them is
        // reassigned.
        workingBitmap = sourceBitmap;
        editImageView.setImageBitmap(sourceBitmap);
        // Back, background, align and next go through throttled click streams on the main-thread
        // scheduler; flip and rotate use plain click listeners and get no throttling.
        ClickStream.clicks(backButton).throttleFirst(TimeUnit.MILLISECONDS, MainThread.scheduler()).subscribe(new EditPhotoClickAction(this, 0));
        ClickStream.clicks(backgroundButton).throttleFirst(TimeUnit.MILLISECONDS, MainThread.scheduler()).subscribe(new BackgroundClickAction(this));
        flipButton.setOnClickListener(new com.welvora.ads.billing.ClickDispatcher(this, 9));
        rotateButton.setOnClickListener(new ZoomOutExitRotateClickListener(this, 3));
        ClickStream.clicks(alignButton).throttleFirst(TimeUnit.MILLISECONDS, MainThread.scheduler()).subscribe(new com.welvora.ads.billing.ResultDispatcher(this, 11));
        ClickStream.clicks(nextLabel).throttleFirst(TimeUnit.MILLISECONDS, MainThread.scheduler()).subscribe(new EditPhotoClickAction(this, 1));

        alignSeekBar.setOnSeekBarChangeListener(new MultiCallbackAdapter(this, 7));
    }
// Màn hình update banner
    public final void updateBanner(){
        // Old banner views are removed first, so repeated calls do not stack banners in the
        // container.
        bannerContainer.removeAllViews();
        if (!AnalyticsTracker.isNetworkAvailable(this) || AdmobApi.getInstance().getListIDBannerAll().size() == 0 || !AdConfig.bannerEnabled || !AdsConsentManager.getConsentResult(this)) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }
        // Inflated without a parent, so its root layout parameters are ignored and addView gives
        // it the container's default parameters.
        RelativeLayout adView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.layout_banner, null, false);
            bannerContainer.addView(adView);
        AdmobApi.getInstance().loadBanner(this, new BannerCallBack());
        bannerContainer.setVisibility(View.VISIBLE);
    }
// Chọn option
    public final void selectTab(int index) {
        // All four tools are first reset to their unselected icon and grey label, so only the
        // chosen one ends up highlighted.
        backgroundIcon.setImageResource(R.drawable.ic_background_sn_v3);
        flipIcon.setImageResource(R.drawable.ic_flip_sn_v3);
        rotateIcon.setImageResource(R.drawable.ic_rotate_sn_v3);
        alignIcon.setImageResource(R.drawable.ic_align_sn_v3);

        backgroundLabel.setTextColor(getResources().getColor(R.color.color_8894A5));
        flipLabel.setTextColor(getResources().getColor(R.color.color_8894A5));
        rotateLabel.setTextColor(getResources().getColor(R.color.color_8894A5));
        alignLabel.setTextColor(getResources().getColor(R.color.color_8894A5));

        // 0 is background, 1 flip, 2 rotate and any other value align; for example selectTab(7)
        // highlights align. Only align shows the seek bar card, and index 0 logs no analytics
        // event.
        if (index == 0) {
            backgroundIcon.setImageResource(R.drawable.ic_background_s_v3);
            backgroundLabel.setTextColor(getResources().getColor(R.color.color_0066FF));

            // INVISIBLE rather than GONE keeps the card's space in the layout, so surrounding
            // views keep their positions when it toggles.
            seekBarCard.setVisibility(View.INVISIBLE);
        } else if (index == 1) {
            AnalyticsTracker.logEvent(this, "edit_adjust_flip");

            flipIcon.setImageResource(R.drawable.ic_flip_s_v3);
            flipLabel.setTextColor(getResources().getColor(R.color.color_0066FF));

            seekBarCard.setVisibility(View.INVISIBLE);
        } else if (index == 2) {
            AnalyticsTracker.logEvent(this, "edit_adjust_rotate");

            rotateIcon.setImageResource(R.drawable.ic_rotate_s_v3);
            rotateLabel.setTextColor(getResources().getColor(R.color.color_0066FF));

            seekBarCard.setVisibility(View.INVISIBLE);
        } else {
            AnalyticsTracker.logEvent(this, "edit_adjust_align");

            alignIcon.setImageResource(R.drawable.ic_align_s_v3);
            alignLabel.setTextColor(getResources().getColor(R.color.color_0066FF));

            seekBarCard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the launching screen's result callback receives
        // RESULT_OK; super is not called, so finish is the only exit taken here.
        setResult(RESULT_OK);
        finish();
    }

}
