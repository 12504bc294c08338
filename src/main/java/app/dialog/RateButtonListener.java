/*
 * Handles the rating dialog's rate button in three branches by star count. Zero stars only shows a
 * toast asking for feedback. Up to three stars hides the icon and dismisses the dialog, then opens
 * an email chooser prefilled with the rating and hides the activity's rate layout. On a successful
 * launch it marks "rated" in the "data" preferences and stops app-open ads from resuming on
 * HomeActivity. Higher ratings show the icon and request an in-app review flow, whose result
 * ReviewCompleteListener handles.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import nortatia.RateDialogCallback;
import nortatia.ReviewCompleteListener;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class RateButtonListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RateButtonListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialogCallback rateDialogCallback;
        // With no stars selected nothing is dismissed, so the user can pick a rating and press
        // again.
        if (this.dialog.ratingBar.getRating() == 0.0f) {
            Context context = this.dialog.context;
            Toast.makeText(context, context.getResources().getString(R.string.Please_feedback), Toast.LENGTH_SHORT).show();
        } else if (this.dialog.ratingBar.getRating() <= 3.0f) {
            this.dialog.ratingIcon.setVisibility(View.GONE);
            rateDialogCallback = (RateDialogCallback) this.dialog.listener;
            rateDialogCallback.dialog.dismiss();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("mailto:");
            stringBuilder.append("feedback@mail.example");
            stringBuilder.append("?subject=Review for ");
            stringBuilder.append("Passport photo");
            stringBuilder.append("&body=");
            stringBuilder.append("Passport photo");
            stringBuilder.append("\nRate : ");
            // The rating is appended as a float string such as 3.0 after "Rate : ", and the body
            // ends with "Content: " for the user to fill in.
            Uri uri = Uri.parse(stringBuilder.append(String.valueOf(rateDialogCallback.dialog.ratingBar.getRating())).append("\nContent: ").toString());
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(uri);
            rateDialogCallback.activity.rateLayout.setVisibility(View.GONE);
            try {
                // When finishAfterRate is set the activity is finished before the chooser is
                // launched, and the chooser is still started from it.
                if (rateDialogCallback.finishAfterRate) {
                    rateDialogCallback.activity.finishAffinity();
                }
                Context activity = rateDialogCallback.activity;
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Send_Email)));
                // This and the next steps run only if startActivity did not throw; commit writes
                // the flag synchronously.
                SharedPreferences.Editor edit = rateDialogCallback.activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
                edit.putBoolean("rated", true);
                edit.commit();
                AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity.class);
            } catch (ActivityNotFoundException unused) {
                Context activity = rateDialogCallback.activity;
                Toast.makeText(activity, activity.getString(R.string.There_is_no), Toast.LENGTH_SHORT).show();
            }
        } else {
            this.dialog.ratingIcon.setVisibility(View.VISIBLE);
            rateDialogCallback = (RateDialogCallback) this.dialog.listener;
            HomeActivity homeActivity = rateDialogCallback.activity;
            Context applicationContext = homeActivity.getApplicationContext();
            // Falls back to the activity itself when no application context is available.
            Context context = applicationContext == null ? homeActivity : applicationContext;
            homeActivity.reviewManager = ReviewManagerFactory.create(context);
            // With no Play Store the task fails, so ReviewCompleteListener below still runs.
            Task task = homeActivity.reviewManager.requestReviewFlow();
            RatingDialog ratingDialog = rateDialogCallback.dialog;
            boolean finishAfterRate = rateDialogCallback.finishAfterRate;
            // Passes the finish flag on; the activity is closed only after a successful review
            // flow.
            task.addOnCompleteListener(new ReviewCompleteListener(rateDialogCallback, ratingDialog, finishAfterRate));
        }
    }
}
