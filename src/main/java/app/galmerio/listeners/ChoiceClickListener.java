/*
 * Dispatches a click by its fixed action code: 0 and 1 select categories 0 and 4, 2 empties the
 * search input, 3 selects ratio 0, and any other code selects ratio 4.
 */
package app.galmerio.listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int action;
    public final ChooseGalmeRioActivity activity;

    public ChoiceClickListener(ChooseGalmeRioActivity chooseGalmeRioActivity, int i) {
        this.action = i;
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.selectCategory(0);
                return;
            case 1:
                this.activity.selectCategory(4);
                return;
            case 2:
                // Only the text is reset here; the search bar stays open, unlike action 2 of
                // ActionClickListener.
                this.activity.binding.searchInput.setText("");
                return;
            case 3:
                this.activity.selectRatio(0);
                return;
            default:
                this.activity.selectRatio(4);
                return;
        }
    }
}
