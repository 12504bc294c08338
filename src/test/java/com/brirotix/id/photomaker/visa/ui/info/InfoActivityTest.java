/*
 * Checks the info screen and the two screens it leads to by building each activity with
 * Robolectric, tapping its real views and then reading the recorded start intent or the finishing
 * flag. Each test builds its own activities, so the tests share no state.
 */
package com.brirotix.id.photomaker.visa.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.language.LanguageActivity;
import com.brirotix.id.photomaker.visa.ui.policy.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Information, policy and language screens. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /**
     * setup() runs create, start and resume, so the views exist and their click listeners are
     * attached before a test taps them.
     */
    private static InfoActivity start() {
        return Robolectric.buildActivity(InfoActivity.class).setup().get();
    }

    @Test
    public void showsTheVersion() {
        // The shown version must equal this literal, so changing the app's version text means
        // changing this test too.
        assertEquals("1.3.0", ((TextView) start().findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void backStartsANewHomeAndFinishes() {
        InfoActivity info = start();
        info.findViewById(R.id.btn_back).performClick();
        // getNextStartedActivity pops the intent that the tap recorded. The target is compared by
        // component class name, and back must also finish the info screen rather than only open
        // home.
        assertEquals(HomeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void policyOpensAndShowsItsText() {
        InfoActivity info = start();
        info.findViewById(R.id.tvPolicy).performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Robolectric only records the start intent and never launches the activity, so the policy
        // screen is built separately here.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for views whose text contains the policy string. One match
        // shows that the text is displayed, and displayed once.
        policy.getWindow().getDecorView().findViewsWithText(found, policy.getString(R.string.policy_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        policy.findViewById(R.id.btn_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void languageBackFinishes() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.btn_back).performClick();
        assertTrue(language.isFinishing());
    }
}
