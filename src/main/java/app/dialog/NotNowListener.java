/*
 * Handles the rating dialog's "not now" button by dismissing the dialog held by its
 * RateDialogCallback and, when that callback's finishAfterRate flag is set, finishing the activity
 * and its task affinity.
 */
package app.dialog;

import android.view.View;

import nortatia.RateDialogCallback;

public final class NotNowListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public NotNowListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialogCallback rateDialogCallback = (RateDialogCallback) this.dialog.listener;
        rateDialogCallback.dialog.dismiss();
        if (rateDialogCallback.finishAfterRate) {
            rateDialogCallback.activity.finishAffinity();
        }
    }
}
