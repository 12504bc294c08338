/*
 * Builds the rating dialog. The constructor sets the layout, sizes the window to full width with
 * wrapped height, fetches the bar, icon and buttons, presets five stars and wires three listeners,
 * which read these public fields back through the dialog. show hides the fr_ads view. Calling
 * setOnDismissListener makes it visible again at the moment of the call, not when the dialog is
 * dismissed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirotix.id.photomaker.visa.R;

public final class RatingDialog extends Dialog {
    public final Context context;
    public RatingCallback listener;
    public final RatingBar ratingBar;
    public final ImageView ratingIcon;
    public final TextView rateUsButton;

    /**
     * An empty type; both button listeners cast the listener field to RateDialogCallback, so it
     * must hold one before either button is pressed.
     */
    public interface RatingCallback {
    }

    public RatingDialog(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        setContentView(R.layout.dialog_rating_app);
        // The dialog spans the screen and fits its content.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.ratingBar = (RatingBar) findViewById(R.id.rtb);
        this.ratingIcon = (ImageView) findViewById(R.id.imgIcon);
        this.rateUsButton = (TextView) findViewById(R.id.btnRateUs);
        TextView textView = (TextView) findViewById(R.id.btnNotNow);
        // The preset of five stars sends an untouched dialog to the in-app review branch. It is
        // set before the change listener is attached, so that listener does not fire for it.
        this.ratingBar.setRating(5.0f);
        this.rateUsButton.setOnClickListener(new RateButtonListener(this));
        textView.setOnClickListener(new NotNowListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public final void setOnDismissListener(@Nullable final DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        // If the layout lacks fr_ads, findViewById returns null and the resulting exception is
        // swallowed, so setting the listener still succeeds.
        try {
            findViewById(R.id.fr_ads).setVisibility(View.VISIBLE);
        } catch (final Exception unused) {
        }
    }

    @Override
    public final void show() {
        super.show();
        try {
            // The same swallowed exception applies when fr_ads is absent while showing.
            findViewById(R.id.fr_ads).setVisibility(View.GONE);
        } catch (final Exception unused) {
        }
    }
}
