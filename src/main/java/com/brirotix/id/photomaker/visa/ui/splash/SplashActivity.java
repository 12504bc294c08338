package com.brirotix.id.photomaker.visa.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.TaskRunnable;

import analytics.AnalyticsTracker;
import base.BaseActivity;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;

/**
 * Launcher screen. With a network it starts the ad module's API and goes on when that is ready;
 * without one, at once. A fallback delay goes on if the API never answers.
 */
public class SplashActivity extends BaseActivity {
    public static int requestCode;
    public static final long FALLBACK_DELAY = 3000;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean opened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AnalyticsTracker.isEnabled(this)) {
            this.handler.post(new TaskRunnable(this, 14));
            this.handler.postDelayed(this::openIntro, FALLBACK_DELAY);
        } else {
            openIntro();
        }
    }

    /**
     * Opens the intro and finishes the splash; only the first call does anything.
     */
    public void openIntro() {
        if (this.opened) {
            return;
        }
        this.opened = true;
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
