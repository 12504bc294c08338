/*
 * Robolectric tests drive ChooseGalmeRioActivity through its view binding: each test builds a
 * fresh activity with start, clicks tabs, search controls, list rows or the custom dialog, then
 * reads the binding, the adapter's items and the started intents. A chosen size is checked twice,
 * as the next NewPhotoActivity intent carrying this screen's action marker and as JSON saved under
 * "prevSize" in the "MyPrefs" preferences, which openedNewPhoto parses. Dialog tests get the
 * dialog through customDialog, which takes the latest shown dialog, so the custom button click
 * must come first.
 */
package com.brirotix.id.photomaker.visa.ui.galmerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sizes.SizeAdapter;

/** Choosing a photo size from the lists, the search and the custom dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChooseGalmeRioActivityTest {

    /**
     * setup runs create, start and resume, so the binding and the default tab are ready before a
     * test touches them.
     */
    private static ChooseGalmeRioActivity start() {
        return Robolectric.buildActivity(ChooseGalmeRioActivity.class).setup().get();
    }

    private static String title(ChooseGalmeRioActivity activity) {
        return activity.binding.titleListSize.getText().toString();
    }

    /**
     * Tests read the adapter's items directly, so list contents are compared by equality with the
     * activity's own size lists rather than through the row views.
     */
    private static SizeAdapter list(ChooseGalmeRioActivity activity) {
        return (SizeAdapter) activity.binding.rcvListSize.getAdapter();
    }

    // Checks that NewPhoto was opened from this screen and returns the saved size.
    private static JSONObject openedNewPhoto(ChooseGalmeRioActivity activity) throws Exception {
        // getNextStartedActivity consumes the queued intent, so a second call in the same test
        // sees the following start or null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ChooseGalmeRioActivity", intent.getBundleExtra("bundle_home").getString("action_start"));
        // Reading the preferences rather than the intent extras checks that the size was stored
        // before NewPhoto opened; a missing key yields an empty string, which JSONObject rejects
        // by throwing, so the test fails.
        return new JSONObject(activity.getSharedPreferences("MyPrefs", 0).getString("prevSize", ""));
    }

    private static Dialog customDialog(ChooseGalmeRioActivity activity) {
        activity.binding.btnCustom.performClick();
        // getLatestDialog returns whichever dialog was shown last, so the click above must be what
        // shows it.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void opensOnTheCommonList() {
        ChooseGalmeRioActivity activity = start();
        assertEquals(activity.getString(R.string.common), title(activity));
        assertEquals(activity.commonSizes, list(activity).items);
        // By default the search bar, the empty-result view and the banner are all hidden.
        assertEquals(View.GONE, activity.binding.searchLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.noResultView.getVisibility());
        assertEquals(View.GONE, activity.binding.bannerContainer.getVisibility());
    }

    @Test
    public void tabsSwitchTitleListAndHighlight() {
        ChooseGalmeRioActivity activity = start();
        // The three arrays are index-aligned, so tabs[i] must produce titles[i] and highlight
        // labels[i].
        View[] tabs = {activity.binding.btnVisa, activity.binding.btnPassport, activity.binding.btnIdCard, activity.binding.btnSocial, activity.binding.btnCommon};
        TextView[] labels = {activity.binding.txtVisa, activity.binding.txtPassport, activity.binding.txtIdCard, activity.binding.txtSocial, activity.binding.txtCommon};
        int[] titles = {R.string.visa, R.string.passport, R.string.id_card, R.string.social_media, R.string.common};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            assertEquals(activity.getString(titles[i]), title(activity));
            assertEquals(activity.getColor(R.color.color_0066FF), labels[i].getCurrentTextColor());
            // The index wraps with % 5, so for i = 4 (Common) it checks labels[0] (Visa); each
            // pass proves one other tab keeps the inactive colour.
            assertEquals(activity.getColor(R.color.color_8896B1), labels[(i + 1) % 5].getCurrentTextColor());
            assertFalse(list(activity).items.isEmpty());
        }
        // Clicking Visa again after the loop checks that the list is exactly the visa list, not
        // merely non-empty.
        activity.binding.btnVisa.performClick();
        assertEquals(activity.visaSizes, list(activity).items);
    }

    @Test
    public void searchFiltersTheTabAndCloses() {
        ChooseGalmeRioActivity activity = start();
        activity.binding.btnVisa.performClick();
        activity.binding.searchButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.searchLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.titleLayout.getVisibility());
        // setText fires the text watcher at once, so the filtered list can be read straight away;
        // lower-case "schengen" matching "Schengen visa" shows the filter ignores case.
        activity.binding.searchInput.setText("schengen");
        assertEquals(1, list(activity).items.size());
        assertEquals("Schengen visa", list(activity).items.get(0).name);
        // A query with no match swaps the list for the no-result view.
        activity.binding.searchInput.setText("zzz");
        assertEquals(View.VISIBLE, activity.binding.noResultView.getVisibility());
        assertEquals(View.GONE, activity.binding.rcvListSize.getVisibility());
        // Delete clears the query and restores the whole list of the current tab.
        activity.binding.btnDelete.performClick();
        assertEquals(View.VISIBLE, activity.binding.rcvListSize.getVisibility());
        assertEquals(activity.visaSizes.size(), list(activity).items.size());
        activity.binding.btnClose.performClick();
        assertEquals(View.VISIBLE, activity.binding.titleLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.searchLayout.getVisibility());
    }

    @Test
    public void tappingASizeSavesItAndOpensNewPhoto() throws Exception {
        ChooseGalmeRioActivity activity = start();
        activity.binding.btnPassport.performClick();
        RecyclerView rv = activity.binding.rcvListSize;
        // Without an explicit measure and layout the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null; 1080 by 1920 leaves room for the third
        // row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        JSONObject saved = openedNewPhoto(activity);
        // The saved JSON must equal the row's own toString, and its "headText" carries the row's
        // name.
        assertEquals(activity.passportSizes.get(2).toString(), saved.toString());
        assertEquals(activity.passportSizes.get(2).name, saved.getString("headText"));

        // The banner is forced visible first, so that a RESULT_OK from NewPhoto can be seen to
        // hide it.
        activity.binding.bannerContainer.setVisibility(View.VISIBLE);
        shadowOf(activity).receiveResult(new Intent(activity, NewPhotoActivity.class), Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.binding.bannerContainer.getVisibility());
    }

    @Test
    public void customSizePastTheLimitIsRefusedThenAGoodOneOpensNewPhoto() throws Exception {
        ChooseGalmeRioActivity activity = start();
        Dialog dialog = customDialog(activity);
        // The custom form stays hidden until free style is chosen.
        assertEquals(View.GONE, dialog.findViewById(R.id.cons_custom).getVisibility());
        dialog.findViewById(R.id.btn_free_style).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cons_custom).getVisibility());
        EditText width = dialog.findViewById(R.id.cus_width);
        // One pixel past maxWidthPx puts an error on the width field as soon as it is typed.
        width.setText(String.valueOf(activity.maxWidthPx + 1));
        ((EditText) dialog.findViewById(R.id.cus_height)).setText("300");
        assertNotNull(width.getError());
        dialog.findViewById(R.id.btn_done).performClick();
        // Done with an invalid width starts nothing, so no intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A width of 200 is accepted, and the same Done button then saves 200 by 300 with type 1,
        // against type 0 in the preset test below.
        width.setText("200");
        dialog.findViewById(R.id.btn_done).performClick();
        JSONObject saved = openedNewPhoto(activity);
        assertEquals(200, saved.getInt("width"));
        assertEquals(300, saved.getInt("height"));
        assertEquals(1, saved.getInt("type"));
    }

    @Test
    public void customLimitsFollowTheUnit() {
        ChooseGalmeRioActivity activity = start();
        Dialog dialog = customDialog(activity);
        dialog.findViewById(R.id.btn_free_style).performClick();
        ((NumberPicker) dialog.findViewById(R.id.cus_piker)).setValue(1);
        EditText width = dialog.findViewById(R.id.cus_width);
        ((EditText) dialog.findViewById(R.id.cus_height)).setText("10");
        width.setText(String.valueOf(activity.maxWidthPx / 12));
        assertNull(width.getError());
        assertTrue(activity.widthValid);
        // One above the limit is refused, and the error text ends with maxWidthMm; for example, if
        // maxWidthPx were 1200 the limit would be 100 and 101 would fail.
        width.setText(String.valueOf(activity.maxWidthPx / 12 + 1));
        assertFalse(activity.widthValid);
        assertTrue(width.getError().toString().endsWith(" " + activity.maxWidthMm));
    }

    @Test
    public void presetStaysHighlightedAndIsSaved() throws Exception {
        ChooseGalmeRioActivity activity = start();
        Dialog dialog = customDialog(activity);
        dialog.findViewById(R.id.btn_free_style).performClick();
        ((EditText) dialog.findViewById(R.id.cus_width)).setText("100");
        ((EditText) dialog.findViewById(R.id.cus_height)).setText("100");
        // A preset picked after typing 100 by 100 hides the custom form, turns the Done label
        // white, and is saved as 120 by 80 with type 0, so the preset wins over the typed values.
        dialog.findViewById(R.id.btn32).performClick();
        assertEquals(activity.getColor(R.color.white), ((TextView) dialog.findViewById(R.id.txt_done)).getCurrentTextColor());
        assertEquals(View.GONE, dialog.findViewById(R.id.cons_custom).getVisibility());
        dialog.findViewById(R.id.btn_done).performClick();
        JSONObject saved = openedNewPhoto(activity);
        assertEquals(120, saved.getInt("width"));
        assertEquals(80, saved.getInt("height"));
        assertEquals(0, saved.getInt("type"));
    }

    @Test
    public void backOpensHome() {
        ChooseGalmeRioActivity activity = start();
        // Back starts HomeActivity and also finishes this screen.
        activity.binding.btnBack.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
