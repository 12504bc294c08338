/*
 * Dispatches a click by its fixed action code: 0 selects category 2, 1 opens the search bar and
 * logs an analytics event, and any other code selects ratio 2.
 */
package app.galmerio.listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import analytics.AnalyticsTracker;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseGalmeRioActivity activity;

    public SearchClickListener(ChooseGalmeRioActivity chooseGalmeRioActivity, int i) {
        this.action = i;
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.selectCategory(2);
                return;
            case 1: {
                // Open the search bar
                ChooseGalmeRioActivity chooseGalmeRioActivity = this.activity;
                AnalyticsTracker.logEvent(chooseGalmeRioActivity, "photo_search");
                // The search layout takes the title's place, and the search button stays hidden
                // until the bar is closed again.
                chooseGalmeRioActivity.binding.titleLayout.setVisibility(View.GONE);
                chooseGalmeRioActivity.binding.searchLayout.setVisibility(View.VISIBLE);
                chooseGalmeRioActivity.binding.searchButton.setVisibility(View.GONE);
                return;
            }
            default:
                this.activity.selectRatio(2);
                return;
        }
    }
}
