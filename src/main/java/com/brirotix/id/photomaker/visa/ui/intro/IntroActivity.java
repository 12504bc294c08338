/*
 * Three-slide onboarding pager with a matching dot row, plus native and interstitial ads loaded
 * under the same ads-and-consent gate as the home screen. onCreate binds views and requests the
 * native ad into its container, hiding the container when that is not possible. It may then start
 * an intro interstitial load, installs SliderAdapter and keeps the dots in step with the selected
 * page. openNextScreen leaves for PermissionScreenActivity or HomeActivity depending on a stored
 * first-run value.
 */
package com.brirotix.id.photomaker.visa.ui.intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;
import config.AdConfig;
import introui.IntroInterLoadCallback;
import introui.IntroNativeAdCallback;
import introui.SliderAdapter;
import analytics.AnalyticsTracker;
import utils.AdsInitializer;

import com.welvora.ads.service.AdmobApi;
import com.welvora.ads.util.Admob;
import com.welvora.ads.util.AdsConsentManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.permission.PermissionScreenActivity;

public class IntroActivity extends BaseActivity {
    public ViewPager viewPager;
    public InterstitialAd interstitialAd;
    public RelativeLayout nextButton;
    /**
     * Stays null until onCreate fills it with the three dot views, so updateDots must not run
     * before then.
     */
    public ImageView[] dotIndicators = null;
    public FrameLayout adsContainer;
    public static final int DEFAULT_PAGE = 0;

    /**
     * Marks one of three dots by index: position 1 selects the second dot and clears the first and
     * third, while a position outside 0 to 2 leaves all three unselected.
     */
    public void updateDots(int position) {
        for (int i = 0; i < 3; i++) {
            if (i == position) {
                dotIndicators[i].setImageResource(R.drawable.ic_dot_selected);
            } else {
                dotIndicators[i].setImageResource(R.drawable.ic_dot_not_select);
            }
        }
    }

    /**
     * After the default handling, finishAffinity also finishes the activities below this one in
     * the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(getBaseContext());
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.slideviewpager);
        nextButton = findViewById(R.id.btn_next);
        dotIndicators = new ImageView[]{
                findViewById(R.id.cricle_1),
                findViewById(R.id.cricle_2),
                findViewById(R.id.cricle_3)
        };

        adsContainer = findViewById(R.id.fr_ads_intro);

        // Unlike the home screen, the container is hidden with INVISIBLE, keeping its layout
        // space, when ads, consent, intro native IDs or the flag are missing or the load throws.
        if ( AnalyticsTracker.canLoadAds(this) && (AdsConsentManager.getConsentResult(this))) {
            if (AdmobApi.getInstance().getListIDNativeIntro().size() > 0 && AdConfig.nativeIntroEnabled) {
                try {
                    Admob.getInstance().loadNativeAd(IntroActivity.this, AdmobApi.getInstance().getListIDNativeIntro(), new IntroNativeAdCallback(IntroActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                    adsContainer.setVisibility(View.INVISIBLE);
                }
            } else {
                adsContainer.setVisibility(View.INVISIBLE);
            }

        } else {
            adsContainer.setVisibility(View.INVISIBLE);
        }



        // A load starts only if ads and consent pass, the interstitialAd field is null, intro
        // interstitial IDs exist and interIntroEnabled is on.
        if ( AnalyticsTracker.canLoadAds(this) && (AdsConsentManager.getConsentResult(this)))
            if (interstitialAd == null && AdmobApi.getInstance().getListIDInterIntro().size() != 0 && AdConfig.interIntroEnabled)
                Admob.getInstance().loadInterAdsFloor(this, AdmobApi.getInstance().getListIDInterIntro(), new IntroInterLoadCallback(this));

        SliderAdapter sliderAdapter = new SliderAdapter(this);
        viewPager.setAdapter(sliderAdapter);
        // The page listener is added only afterwards, so the first dot is selected by hand here.
        updateDots(0);
        nextButton.setOnClickListener(new com.welvora.ads.billing.ClickDispatcher(this, 11));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * A missing or zero "first" value in the "dataAudio" preferences leads to
     * PermissionScreenActivity, and any other value to HomeActivity. The intro finishes either
     * way, so back does not return to it.
     */
    public void openNextScreen() {
        SharedPreferences sharedPreferences = getSharedPreferences("dataAudio", MODE_PRIVATE);
        int firstRunDone = sharedPreferences.getInt("first", 0);

        if (firstRunDone == 0) {
            startActivity(new Intent(IntroActivity.this, PermissionScreenActivity.class));
        } else {
            startActivity(new Intent(IntroActivity.this, HomeActivity.class));
        }
        finish();
    }

}
