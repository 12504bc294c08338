/*
 * Routes a click on the size-chooser screen to one of four activity actions, chosen by the action
 * code fixed at construction. Code 0 goes back, 1 selects category 3, 2 closes the search bar, and
 * any other code selects ratio 3. The other click listeners in this package use the same scheme,
 * each covering a different set of category and ratio indices, so one listener type can back
 * several views.
 */
package app.galmerio.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once per instance. Any code outside 0 to 2 falls through to the ratio branch, so the
     * custom size dialog passes 3 to reach it.
     */
    public final int action;
    public final ChooseGalmeRioActivity activity;

    public ActionClickListener(ChooseGalmeRioActivity chooseGalmeRioActivity, int i) {
        this.action = i;
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.selectCategory(3);
                return;
            case 2: {
                // Close the search bar and hide the keyboard
                ChooseGalmeRioActivity chooseGalmeRioActivity = this.activity;
                // This undoes the three changes made by SearchClickListener action 1, and clearing
                // the text also fires any watcher on the search input.
                chooseGalmeRioActivity.binding.titleLayout.setVisibility(View.VISIBLE);
                chooseGalmeRioActivity.binding.searchLayout.setVisibility(View.GONE);
                chooseGalmeRioActivity.binding.searchButton.setVisibility(View.VISIBLE);
                chooseGalmeRioActivity.binding.noResultView.setVisibility(View.GONE);
                chooseGalmeRioActivity.binding.searchInput.setText("");
                ((InputMethodManager) chooseGalmeRioActivity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(chooseGalmeRioActivity.binding.searchInput.getWindowToken(), 0);
                return;
            }
            default:
                this.activity.selectRatio(3);
                return;
        }
    }
}
