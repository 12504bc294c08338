/*
 * Handles three clicks by action code: 0 selects category 1, 1 builds and shows the custom size
 * dialog, and any other code selects ratio 1. Building the dialog stores its views, screen-based
 * size limits and a 40 by 40 default size on the activity. The ratio, watcher and confirm
 * listeners read that state from there. The five ratio buttons are wired to ChoiceClickListener,
 * CustomSizeDialogListener, SearchClickListener and ActionClickListener with codes that together
 * select ratios 0 to 4, and Done goes to ConfirmSizeClickListener.
 */
package app.galmerio.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;
import analytics.AnalyticsTracker;
import app.crop.listeners.DismissDialogClickListener;
import model.CropSizeOption;

public final class CustomSizeDialogListener implements View.OnClickListener {
    public final int action;
    public final ChooseGalmeRioActivity activity;

    public CustomSizeDialogListener(ChooseGalmeRioActivity chooseGalmeRioActivity, int i) {
        this.action = i;
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.selectCategory(1);
                return;
            case 1: {
                // Build and show the custom size dialog
                ChooseGalmeRioActivity chooseGalmeRioActivity = this.activity;
                // A new dialog is built on each click, so the activity fields set below point at
                // the views of the dialog opened most recently.
                Dialog dialog = new Dialog(chooseGalmeRioActivity);
                // The feature must be requested before setContentView, because the window throws
                // once content has been added.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_size);
                // The transparent background lets the layout draw its own shape.
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                // The window spans the full screen width, wraps its content height and sits at the
                // bottom edge.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This event is logged each time the dialog opens.
                AnalyticsTracker.logEvent(chooseGalmeRioActivity, "photo_select_custom_size");
                // These activity fields are the shared state: ConfirmSizeClickListener and the
                // three text watchers reach the inputs, the picker and the Done views only through
                // them.
                chooseGalmeRioActivity.ratioSquare = (RelativeLayout) dialog.findViewById(R.id.btn11);
                chooseGalmeRioActivity.ratio120x80 = (RelativeLayout) dialog.findViewById(R.id.btn32);
                chooseGalmeRioActivity.ratio160x120 = (RelativeLayout) dialog.findViewById(R.id.btn43);
                chooseGalmeRioActivity.ratio640x360 = (RelativeLayout) dialog.findViewById(R.id.btn169);
                chooseGalmeRioActivity.ratioCustom = (RelativeLayout) dialog.findViewById(R.id.btn_free_style);
                chooseGalmeRioActivity.doneButton = (RelativeLayout) dialog.findViewById(R.id.btn_done);
                chooseGalmeRioActivity.closeButton = (ImageView) dialog.findViewById(R.id.btn_close);
                chooseGalmeRioActivity.customPanel = (ConstraintLayout) dialog.findViewById(R.id.cons_custom);
                chooseGalmeRioActivity.squareLabel = (TextView) dialog.findViewById(R.id.txt11);
                chooseGalmeRioActivity.label120x80 = (TextView) dialog.findViewById(R.id.txt32);
                chooseGalmeRioActivity.label160x120 = (TextView) dialog.findViewById(R.id.txt43);
                chooseGalmeRioActivity.label640x360 = (TextView) dialog.findViewById(R.id.txt169);
                chooseGalmeRioActivity.customLabel = (TextView) dialog.findViewById(R.id.txt_free_style);
                chooseGalmeRioActivity.doneLabel = (TextView) dialog.findViewById(R.id.txt_done);
                chooseGalmeRioActivity.widthInput = (EditText) dialog.findViewById(R.id.cus_width);
                chooseGalmeRioActivity.heightInput = (EditText) dialog.findViewById(R.id.cus_height);
                chooseGalmeRioActivity.unitPicker = (NumberPicker) dialog.findViewById(R.id.cus_piker);
                chooseGalmeRioActivity.customPanel.setVisibility(View.GONE);
                DisplayMetrics metrics = new DisplayMetrics();
                chooseGalmeRioActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // Integer division truncates. On a 1080 x 2340 screen, maxWidthMm is 90,
                // maxWidthCm is 9, maxHeightCm is 19 and maxWidthIn is 3.
                int widthPixels = metrics.widthPixels;
                // Each unit gets its own limit from the screen size in pixels. The divisors treat
                // 12 pixels as one millimetre, 120 as one centimetre and 12 × 25.4 as one inch.
                chooseGalmeRioActivity.maxWidthPx = widthPixels;
                int heightPixels = metrics.heightPixels;
                chooseGalmeRioActivity.maxHeightPx = heightPixels;
                chooseGalmeRioActivity.maxWidthMm = widthPixels / 12;
                chooseGalmeRioActivity.maxHeightMm = heightPixels / 12;
                chooseGalmeRioActivity.maxWidthCm = widthPixels / 120;
                chooseGalmeRioActivity.maxHeightCm = heightPixels / 120;
                chooseGalmeRioActivity.maxWidthIn = (int) (widthPixels / 304.79999999999995);
                chooseGalmeRioActivity.maxHeightIn = (int) (heightPixels / 304.79999999999995);
                // Until a custom size is confirmed, selectedSize holds this 40 by 40 option of
                // type 0, with both labels set to the default string.
                chooseGalmeRioActivity.selectedSize = new CropSizeOption("", 40, 40, 0,
                        chooseGalmeRioActivity.getResources().getString(R.string.txtDefault),
                        chooseGalmeRioActivity.getResources().getString(R.string.txtDefault));
                chooseGalmeRioActivity.closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
                // Each ratio button maps to one ratio index through a different listener class:
                // square 0, 120x80 1, 160x120 2, 640x360 3 and free style 4.
                chooseGalmeRioActivity.ratioSquare.setOnClickListener(new ChoiceClickListener(chooseGalmeRioActivity, 3));
                chooseGalmeRioActivity.ratio120x80.setOnClickListener(new CustomSizeDialogListener(chooseGalmeRioActivity, 2));
                chooseGalmeRioActivity.ratio160x120.setOnClickListener(new SearchClickListener(chooseGalmeRioActivity, 2));
                chooseGalmeRioActivity.ratio640x360.setOnClickListener(new ActionClickListener(chooseGalmeRioActivity, 3));
                chooseGalmeRioActivity.ratioCustom.setOnClickListener(new ChoiceClickListener(chooseGalmeRioActivity, 4));
                // The width and height watchers are added before the saved values are restored, so
                // the restore runs them and sets the Done look and isDefaultSize. The height
                // watcher runs last and sees both fields.
                chooseGalmeRioActivity.widthInput.addTextChangedListener(new WidthInputWatcher(chooseGalmeRioActivity));
                chooseGalmeRioActivity.heightInput.addTextChangedListener(new HeightInputWatcher(chooseGalmeRioActivity));
                chooseGalmeRioActivity.widthInput.setText(chooseGalmeRioActivity.widthValue);
                chooseGalmeRioActivity.heightInput.setText(chooseGalmeRioActivity.heightValue);
                // This label order fixes the picker indices that ConfirmSizeClickListener
                // converts: 0 pixels, 1 millimetres, 2 centimetres, 3 inches.
                String[] units = {chooseGalmeRioActivity.getString(R.string.pixels), chooseGalmeRioActivity.getString(R.string.milli),
                        chooseGalmeRioActivity.getString(R.string.centi), chooseGalmeRioActivity.getString(R.string.inch)};
                chooseGalmeRioActivity.unitPicker.setMaxValue(0);
                chooseGalmeRioActivity.unitPicker.setMaxValue(3);
                chooseGalmeRioActivity.unitPicker.setDisplayedValues(units);
                // A single instance serves both inputs. It is added after the restore, so it
                // validates only edits made from then on.
                ValueChangeWatcher valueWatcher = new ValueChangeWatcher(chooseGalmeRioActivity);
                chooseGalmeRioActivity.widthInput.addTextChangedListener(valueWatcher);
                chooseGalmeRioActivity.heightInput.addTextChangedListener(valueWatcher);
                chooseGalmeRioActivity.doneButton.setOnClickListener(new ConfirmSizeClickListener(chooseGalmeRioActivity));
                dialog.show();
                return;
            }
            default:
                // The 120x80 ratio button reaches this branch because it is built with code 2.
                this.activity.selectRatio(1);
                return;
        }
    }
}
