package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import nortatia.RateDialogCallback;
import nortatia.ReviewCompleteListener;

import com.welvora.ads.util.AppOpenManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

import review.ReviewService;
import review.ReviewUnavailableException;

import service.Logger;
import service.PendingSourceRemover;
import service.ServiceConnectionManager;
import service.ServiceRunnable;

public final class RateButtonListener implements View.OnClickListener {
    public final RatingDialog dialog;

    public RateButtonListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialogCallback rateDialogCallback;
        // No stars chosen: only a toast is shown, and the dialog stays open.
        if (this.dialog.ratingBar.getRating() == 0.0f) {
            Context context = this.dialog.context;
            Toast.makeText(context, context.getResources().getString(R.string.Please_feedback), 0).show();
        } else if (this.dialog.ratingBar.getRating() <= 3.0f) {
            this.dialog.ratingIcon.setVisibility(8);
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
            // The body ends with "Content: " so the user's text follows it; a 2-star rating gives
            // "...Rate : 2.0\nContent: ".
            Uri uri = Uri.parse(stringBuilder.append(String.valueOf(rateDialogCallback.dialog.ratingBar.getRating())).append("\nContent: ").toString());
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(uri);
            rateDialogCallback.activity.rateLayout.setVisibility(8);
            try {
                if (rateDialogCallback.finishAfterRate) {
                    rateDialogCallback.activity.finishAffinity();
                }
                Context activity = rateDialogCallback.activity;
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.Send_Email)));
                // Runs after startActivity, so if no mail app exists the ActivityNotFoundException
                // skips both the "rated" flag and the app-resume change.
                SharedPreferences.Editor edit = rateDialogCallback.activity.getSharedPreferences("data", 0).edit();
                edit.putBoolean("rated", true);
                // commit writes synchronously, so the flag is stored before the method returns.
                edit.commit();
                AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity.class);
            } catch (ActivityNotFoundException unused) {
                Context activity = rateDialogCallback.activity;
                Toast.makeText(activity, activity.getString(R.string.There_is_no), 0).show();
            }
        } else {
            // Four stars or more asks for an in-app review through Play.
            this.dialog.ratingIcon.setVisibility(0);
            rateDialogCallback = (RateDialogCallback) this.dialog.listener;
            HomeActivity homeActivity = rateDialogCallback.activity;
            Context applicationContext = homeActivity.getApplicationContext();
            // Uses the application context when available, otherwise the activity itself.
            Context context = applicationContext == null ? homeActivity : applicationContext;
            homeActivity.reviewManager = new com.google.android.play.core.review.b_2(new ReviewService(context));
            ReviewService reviewService = rateDialogCallback.activity.reviewManager.a;
            Logger logger = ReviewService.logger;
            logger.log("requestInAppReview (%s)", reviewService.packageName);
            Task task;
            // With no service connection the task fails with ReviewUnavailableException, so
            // ReviewCompleteListener below still runs.
            if (reviewService.connection == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore",
                            Logger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                }
                task = Tasks.forException(new ReviewUnavailableException());
            } else {
                TaskCompletionSource source = new TaskCompletionSource<>();
                ServiceConnectionManager connection = reviewService.connection;
                ServiceRunnable request = new ServiceRunnable(reviewService, source, source, 1);
                synchronized (connection.lock) {
                    // Pending sources are tracked under the lock and each one removes itself when
                    // its task completes.
                    connection.pendingSources.add(source);
                    source.getTask().addOnCompleteListener(new PendingSourceRemover(connection, source));
                }
                synchronized (connection.lock) {
                    // getAndIncrement returns the old count, so the message is logged only when a
                    // connection was already counted.
                    if (connection.connectionCount.getAndIncrement() > 0) {
                        Logger connectionLogger = connection.logger;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", Logger.format(connectionLogger.tag, "Already connected to the service.", args));
                        }
                    }
                }
                ServiceRunnable connectRunnable = new ServiceRunnable(connection, source, request, 0);
                // Connecting happens on the connection's handler; the connect runnable wraps the
                // review request.
                connection.handler().post(connectRunnable);
                task = source.getTask();
            }
            RatingDialog ratingDialog = rateDialogCallback.dialog;
            boolean z = rateDialogCallback.finishAfterRate;
            // Receives the finish flag so the activity can be closed once the review flow ends,
            // whatever its result.
            task.addOnCompleteListener(new ReviewCompleteListener(rateDialogCallback, ratingDialog, z));
        }
    }
}
