/*
 * Holds the home activity and the RatingDialog it answers for, so the review listeners can reach
 * both. finishAfterRate is always false for instances built by this constructor.
 */
package nortatia;

import app.dialog.RatingDialog;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class RateDialogCallback implements RatingDialog.RatingCallback {
    public final HomeActivity activity;
    public final RatingDialog dialog;
    public final boolean finishAfterRate;

    public RateDialogCallback(HomeActivity homeActivity, RatingDialog ratingDialog) {
        this.activity = homeActivity;
        this.dialog = ratingDialog;
        this.finishAfterRate = false;
    }
}
