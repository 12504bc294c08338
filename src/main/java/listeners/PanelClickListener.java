/*
 * Routes six phase 2 buttons by kind. Every case except reset forwards a fixed number to the
 * activity. Reset instead rewrites the activity's six adjustment levels and its picture fields
 * directly, and then redraws the preview.
 */
package listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Phase 2 clicks: 0 reset, 1 and 2 background colours 3 and 7, 3 frame colour 2, 4 contrast, 5 exposure.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPhotoPhase2ScreenActivity activity;

    public PanelClickListener(EditPhotoPhase2ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // All six levels go back to 50 and the preview to the unfiltered picture.
                EditPhotoPhase2ScreenActivity activity = this.activity;
                activity.contrast = 50;
                activity.brightness = 50;
                activity.sharpness = 50;
                activity.saturation = 50;
                activity.exposure = 50;
                activity.balance = 50;
                // Runs only after all six levels are set to 50, so re-selecting the already active
                // tab works from the reset values.
                activity.selectAdjustTab(activity.selectedAdjust);
                // Going back to originalBitmap discards any filter that the dismiss listener had
                // promoted to the base. The border is then rebuilt from that base, as in the other
                // listeners.
                activity.baseBitmap = activity.originalBitmap;
                activity.editedBitmap = activity.addBorder(activity.baseBitmap);
                activity.binding.previewImage.setImageBitmap(activity.editedBitmap);
                return;
            case 1:
                this.activity.selectBackgroundColor(3);
                return;
            case 2:
                this.activity.selectBackgroundColor(7);
                return;
            case 3:
                this.activity.selectFrameColor(2);
                return;
            case 4:
                this.activity.selectAdjustTab(0);
                return;
            case 5:
                this.activity.selectAdjustTab(4);
                return;
        }
    }
}
