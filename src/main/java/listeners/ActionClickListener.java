/*
 * One click listener class for several phase 2 controls. The kind is fixed at construction, and
 * each click calls the matching method on the edit screen; any other kind does nothing.
 */
package listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Phase 2 clicks: 0 back, 1 and 2 background colours 1 and 5, 3 frame colour 0, 4 the colour tab, 5 sharpness.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final EditPhotoPhase2ScreenActivity activity;

    public ActionClickListener(EditPhotoPhase2ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds outside 0 to 5 match no case, and the click is ignored.
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.selectBackgroundColor(1);
                return;
            case 2:
                this.activity.selectBackgroundColor(5);
                return;
            case 3:
                this.activity.selectFrameColor(0);
                return;
            case 4:
                this.activity.selectViewTab(1);
                return;
            case 5:
                this.activity.selectAdjustTab(2);
                return;
        }
    }
}
