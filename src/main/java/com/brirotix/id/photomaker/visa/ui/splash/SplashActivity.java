/*
 * Picks one of two paths from AnalyticsTracker.isEnabled. If it is true, a TaskRunnable built with
 * this activity and code 14 is posted to the main handler; if false, openIntro runs right away.
 * openIntro checks isFinishing so that repeated calls start the intro at most once.
 */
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
 * without one, at once.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread creates the
     * activity.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (AnalyticsTracker.isEnabled(this)) {
            // Posting, rather than calling directly, defers the work until after onCreate returns.
            this.handler.post(new TaskRunnable(this, 14));
        } else {
            openIntro();
        }
    }

    /**
     * Opens the intro and finishes the splash, unless the splash is already finishing.
     */
    public void openIntro() {
        // A second call after finish() has started is ignored, so the intro is not opened twice.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
