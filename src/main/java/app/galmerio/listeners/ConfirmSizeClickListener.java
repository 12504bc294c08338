/*
 * Handles the Done button of the custom size dialog. When both inputs hold text, it turns the
 * typed width, height and picker unit into a CropSizeOption on the activity. Once the activity's
 * widthValid and heightValid flags are both true, it saves that size, logs an analytics event and
 * opens NewPhotoActivity through the activity's result launcher. It reads the dialog views that
 * CustomSizeDialogListener stored on the activity and the isDefaultSize flag kept by the width and
 * height watchers.
 */
package app.galmerio.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.addnewphoto.NewPhotoActivity;
import com.brirotix.id.photomaker.visa.ui.galmerio.ChooseGalmeRioActivity;

import model.CropSizeOption;

public final class ConfirmSizeClickListener implements View.OnClickListener {
    public final ChooseGalmeRioActivity activity;

    public ConfirmSizeClickListener(ChooseGalmeRioActivity chooseGalmeRioActivity) {
        this.activity = chooseGalmeRioActivity;
    }

    @Override
    public void onClick(View view) {
        // isDefaultSize is true only after a watcher has seen both inputs non-empty; otherwise the
        // click does nothing.
        if (this.activity.isDefaultSize) {
            // In any other mode the inputs are not read, and whatever selectedSize already holds
            // is used.
            if (this.activity.selectedMode == 1) {
                String trim = this.activity.widthInput.getText().toString().trim();
                String trim2 = this.activity.heightInput.getText().toString().trim();
                int value = this.activity.unitPicker.getValue();
                try {
                    float f = Float.parseFloat(trim);
                    float f2 = Float.parseFloat(trim2);
                    // The single & runs both validations, so the height is checked even when the
                    // width fails.
                    if (value == 0 && this.activity.validateWidth(f, value) & this.activity.validateHeight(f2, value)) {
                        this.activity.selectedSize = new CropSizeOption("", (int) f, (int) f2, 1, "PIXEL", "px");
                        this.activity.widthValue = trim;
                        this.activity.heightValue = trim2;
                    }
                    if (value == 1 && this.activity.validateWidth(f, value) & this.activity.validateHeight(f2, value)) {
                        this.activity.selectedSize = new CropSizeOption("", (int) f, (int) f2, 2, "MM", "mm");
                        this.activity.widthValue = trim;
                        this.activity.heightValue = trim2;
                    }
                    if (value == 2 && this.activity.validateWidth(f, value) & this.activity.validateHeight(f2, value)) {
                        // Centimetres are stored as whole millimetres with type 2; for example,
                        // 3.5 cm becomes 35, and any fraction is truncated.
                        this.activity.selectedSize = new CropSizeOption("", (int) (f * 10.0f), (int) (f2 * 10.0f), 2, "CM", "cm");
                        this.activity.widthValue = trim;
                        this.activity.heightValue = trim2;
                    }
                    if (value == 3 && this.activity.validateWidth(f, value) & this.activity.validateHeight(f2, value)) {
                        // Inches also become millimetres: 2 in gives 50.8, stored as 50.
                        this.activity.selectedSize = new CropSizeOption("", (int) (f * 25.4d), (int) (f2 * 25.4d), 2, "INCHES", "in");
                        this.activity.widthValue = trim;
                        this.activity.heightValue = trim2;
                    }
                } catch (NumberFormatException e) {
                    // An empty or non-numeric field lands here. The toast asks for details, but
                    // the validity check below still runs on the flags as they already stand.
                    e.printStackTrace();
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.fill_details), Toast.LENGTH_SHORT).show();
                }
            }
            if (this.activity.widthValid && this.activity.heightValid) {
                ChooseGalmeRioActivity chooseGalmeRioActivity3 = this.activity;
                // Both flags are cleared, so a later click proceeds only once they have been set
                // true again.
                chooseGalmeRioActivity3.heightValid = false;
                chooseGalmeRioActivity3.widthValid = false;
                SharedPreferences.Editor edit = chooseGalmeRioActivity3.prefs.edit();
                // The chosen size is kept under "prevSize" as its toString form; commit writes
                // synchronously before the next screen is launched.
                edit.putString("prevSize", this.activity.selectedSize.toString());
                edit.commit();
                ChooseGalmeRioActivity chooseGalmeRioActivity4 = this.activity;
                String sizeEvent = "ID_size_select: " + this.activity.selectedSize.name;
                int sizeCode = this.activity.selectedSize.type;
                if (chooseGalmeRioActivity4 != null) {
                    Bundle params = new Bundle();
                    params.putString("", sizeEvent);
                    params.putInt("", sizeCode);
                    FirebaseAnalytics.getInstance(chooseGalmeRioActivity4).a(params, "photo_select_desired_size");
                }
                Bundle bundle = new Bundle();
                bundle.putString("action_start", "ChooseGalmeRioActivity");
                Intent intent = new Intent(this.activity, NewPhotoActivity.class);
                intent.putExtra("bundle_home", bundle);
                this.activity.resultLauncher.launch(intent);
            }
        }
    }
}
