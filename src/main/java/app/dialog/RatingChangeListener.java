package app.dialog;

import android.widget.RatingBar;

import com.brirotix.id.photomaker.visa.R;

/**
 * Keeps the rating dialog's button text and icon in step with the rating bar. On each change it
 * reads the bar's current rating rather than the callback's argument, turns it into a string and
 * switches on it. Whole ratings from 1.0 to 5.0 set the "thank you" text and the matching rating
 * image. Any other value, 0.0 included, restores the "rate us" text and the rating_0 image.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // String.valueOf on a float gives forms like "4.0", which is why every case carries a
        // trailing .0.
        String valueOf = String.valueOf(this.dialog.ratingBar.getRating());
        switch (valueOf) {
            case "1.0":
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.Thankyou));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_1);
                return;
            case "2.0":
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.Thankyou));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_2);
                return;
            case "3.0":
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.Thankyou));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_3);
                return;
            case "4.0":
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.Thankyou));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_4);
                return;
            case "5.0":
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.Thankyou));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_5);
                return;
            // A bar that allows half steps, such as 2.5, also ends up here.
            default:
                this.dialog.rateUsButton.setText(this.dialog.context.getResources().getString(R.string.rate_us));
                this.dialog.ratingIcon.setImageResource(R.drawable.rating_0);
                return;
        }
    }
}
