/*
 * Checks process start and the splash screen. The test application must be InApp and must have run
 * AppInitializer. The splash must open the intro exactly once: online after the API start time is
 * stamped, offline without it, and never after back. Any delayed work left over is flushed by
 * advancing the main looper five seconds, and the test then checks that no second activity starts.
 */
package com.brirotix.id.photomaker.visa.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brirotix.id.photomaker.visa.InApp;
import com.brirotix.id.photomaker.visa.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import shared.AppTimestamps;
import startup.AppInitializer;

/** The process start and the splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void processStartRunsTheAppInitializer() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof InApp);
        // AppInitializer keeps the application context in a static field, which must be set before
        // any test touches it.
        assertEquals(app, AppInitializer.appContext);
    }

    @Test
    public void onlineTheApiStartsAndItsReadyOpensTheIntroOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the tasks queued on the main looper, so work the splash posted during setup
        // completes before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // apiInitStartTime is a static stamp that is set only when the API is started.
        assertTrue(AppTimestamps.apiInitStartTime > 0);
        ShadowActivity shadow = shadowOf(splash);
        assertEquals(IntroActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Five seconds lets any timed step run, and none of them may open the intro a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void backBeforeTheApiIsReadyOpensNothing() {
        // Only create() runs, so back is pressed before the screen is started and resumed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Even after five seconds, a splash that was left by back opens nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineTheIntroOpensWithoutTheApi() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app treat itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Statics survive between tests in one Robolectric run, so the stamp is reset first; a
        // value of 0 afterwards shows the API was never started.
        AppTimestamps.apiInitStartTime = 0;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, AppTimestamps.apiInitStartTime);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
