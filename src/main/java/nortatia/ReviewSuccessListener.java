/*
 * Runs after the review flow succeeds. It hides the activity's rate layout, saves rated as true in
 * the private "data" preferences, dismisses the rating dialog and, only if the finish flag is set,
 * finishes the activity together with the activities below it in the task that share its affinity.
 */
package nortatia;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.dialog.RatingDialog;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ReviewSuccessListener implements OnSuccessListener {
    public final RateDialogCallback callback;
    public final RatingDialog dialog;
    public final boolean finishActivity;

    public ReviewSuccessListener(RateDialogCallback rateDialogCallback, RatingDialog ratingDialog, boolean finish) {
        this.callback = rateDialogCallback;
        this.dialog = ratingDialog;
        this.finishActivity = finish;
    }

    @Override
    public final void onSuccess(Object obj) {
        boolean finish;
        RateDialogCallback rateDialogCallback = this.callback;
        Dialog dialog = this.dialog;
        finish = this.finishActivity;
        rateDialogCallback.activity.rateLayout.setVisibility(View.GONE);
        SharedPreferences.Editor edit = rateDialogCallback.activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        edit.putBoolean("rated", true);
        // commit writes synchronously and returns only after the write, unlike apply, so the flag
        // is stored before the dialog is dismissed.
        edit.commit();
        dialog.dismiss();
        // finishAffinity closes this activity and every activity below it in the same task that
        // shares its affinity.
        if (finish) {
            rateDialogCallback.activity.finishAffinity();
        }
    }
}
