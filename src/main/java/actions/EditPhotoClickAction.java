/*
 * Handles the first edit screen's two throttled buttons, chosen by kind. Kind 0 delegates to
 * onBackPressed. Any other kind stores the current picture in PhotoHolder.phase2Photo and launches
 * the second edit screen through the activity's nextLauncher.
 */
package actions;

import android.content.Intent;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase1ScreenActivity;
import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

import listeners.ResultListener;

import shared.PhotoHolder;

/**
 * Throttled click action of the first edit screen: kind 0 goes back, kind 1 hands the current
 * picture to the second edit screen.
 */
public final class EditPhotoClickAction implements ResultListener {
    public final int kind;
    public final EditPhotoPhase1ScreenActivity activity;

    public EditPhotoClickAction(EditPhotoPhase1ScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // Every kind other than 0 takes the forward path, so a new kind would launch the second
        // screen unless it gets its own case.
        switch (this.kind) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                // The aligned picture is current only while the align bar was the last change.
                PhotoHolder.phase2Photo = this.activity.selectedIndex == 2 ? this.activity.bitmap : EditPhotoPhase1ScreenActivity.workingBitmap;
                Intent intent = new Intent(this.activity, EditPhotoPhase2ScreenActivity.class);
                // The picture travels through the static PhotoHolder and not the intent; only the
                // image path goes as the "path2" extra.
                intent.putExtra("path2", EditPhotoPhase1ScreenActivity.imagePath);
                this.activity.nextLauncher.launch(intent);
                return;
        }
    }
}
