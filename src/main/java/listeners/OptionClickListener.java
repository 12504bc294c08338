/*
 * One class serves six phase 2 controls, chosen by the kind fixed at construction. Each click
 * forwards a constant argument to one of the activity's selection methods, and no state is kept
 * between clicks.
 */
package listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Phase 2 clicks: 0 balance, 1 and 2 background colours 2 and 6, 3 frame colour 1, 4 the frame tab, 5 saturation.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPhotoPhase2ScreenActivity activity;

    /**
     * Every instance shares the same activity; only kind differs between the views that use this
     * class.
     */
    public OptionClickListener(EditPhotoPhase2ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 5 matches no case, so a click on such a view does nothing.
        switch (this.kind) {
            case 0:
                this.activity.selectAdjustTab(5);
                return;
            case 1:
                this.activity.selectBackgroundColor(2);
                return;
            case 2:
                this.activity.selectBackgroundColor(6);
                return;
            case 3:
                this.activity.selectFrameColor(1);
                return;
            case 4:
                this.activity.selectViewTab(2);
                return;
            case 5:
                this.activity.selectAdjustTab(3);
                return;
        }
    }
}
