/*
 * Checks the three-page intro slider by reading the activity's viewPager, dotIndicators and
 * interstitialAd fields directly and tapping its next button. On the last page, next leaves the
 * intro, and the "first" value in the "dataAudio" preferences decides whether it opens the
 * permission screen or goes home.
 */
package com.brirotix.id.photomaker.visa.ui.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.permission.PermissionScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro slider. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    private static IntroActivity start() {
        return Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    /**
     * getCreatedFromResId gives the drawable resource a shadowed drawable was loaded from. For
     * selected 1, the three dots must be not-selected, selected, not-selected in that order.
     */
    private static void assertDot(IntroActivity intro, int selected) {
        for (int i = 0; i < 3; i++) {
            int res = shadowOf(intro.dotIndicators[i].getDrawable()).getCreatedFromResId();
            assertEquals(i == selected ? R.drawable.ic_dot_selected : R.drawable.ic_dot_not_select, res);
        }
    }

    @Test
    public void opensWithThreePagesTheFirstDotAndNoAd() {
        IntroActivity intro = start();
        assertEquals(3, intro.viewPager.getAdapter().getCount());
        assertDot(intro, 0);
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.fr_ads_intro).getVisibility());
        // After setup the ad frame is hidden and no interstitial object has been created.
        assertEquals(null, intro.interstitialAd);
    }

    @Test
    public void swipingMovesTheDots() {
        IntroActivity intro = start();
        // Moving the pager directly, without the button, must still update the dots, so the dots
        // follow page changes rather than clicks.
        intro.viewPager.setCurrentItem(2);
        assertDot(intro, 2);
    }

    @Test
    public void nextWalksThePagesThenOpensThePermissionScreenOnFirstRun() {
        IntroActivity intro = start();
        View next = intro.findViewById(R.id.btn_next);
        next.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        assertDot(intro, 1);
        // The second tap reaches page 2, and the third, on the last page, leaves the intro.
        next.performClick();
        next.performClick();
        // No "first" value is stored in a fresh run, so the last tap opens the permission screen.
        assertEquals(PermissionScreenActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterRunsGoStraightHome() {
        IntroActivity intro = start();
        // commit() writes synchronously, so the flag is already stored when the click reads it.
        // The value 1 is the same one that the permission screen's continue button stores.
        intro.getSharedPreferences("dataAudio", Context.MODE_PRIVATE).edit().putInt("first", 1).commit();
        intro.viewPager.setCurrentItem(2);
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheTask() {
        IntroActivity intro = start();
        // Back leaves the intro by finishing it; nothing else is expected.
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
    }
}
