/*
 * Handles the result of requesting review info. On success it stores the ReviewInfo on the home
 * activity, launches the review flow through the activity's reviewManager and attaches a
 * ReviewSuccessListener that carries the same callback, dialog and finish flag. On failure it only
 * dismisses the rating dialog.
 */
package nortatia;

import android.util.Log;

import app.dialog.RatingDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final RateDialogCallback callback;
    public final RatingDialog dialog;
    public final boolean finishActivity;

    public ReviewCompleteListener(RateDialogCallback rateDialogCallback, RatingDialog ratingDialog, boolean finish) {
        this.callback = rateDialogCallback;
        this.dialog = ratingDialog;
        this.finishActivity = finish;
    }

    @Override
    public final void onComplete(Task task) {
        boolean finish;
        RateDialogCallback rateDialogCallback = this.callback;
        RatingDialog ratingDialog = this.dialog;
        finish = this.finishActivity;
        if (task.isSuccessful()) {
            // Stored on the activity because launchReviewFlow reads it back from there two lines
            // below.
            rateDialogCallback.activity.reviewInfo = (ReviewInfo) task.getResult();
            Log.e("ReviewInfo", "" + rateDialogCallback.activity.reviewInfo);
            HomeActivity homeActivity = rateDialogCallback.activity;
            // The dialog stays open until the success listener dismisses it, and that listener
            // also records the rating.
            homeActivity.reviewManager.launchReviewFlow(homeActivity, homeActivity.reviewInfo).addOnSuccessListener(new ReviewSuccessListener(rateDialogCallback, ratingDialog, finish));
            return;
        }
        // A failed request skips the review flow entirely, so the rated preference is left
        // unchanged.
        ratingDialog.dismiss();
    }
}
