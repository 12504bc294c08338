/*
 * Holds a reference to the phase 2 edit screen and nothing more; it has no state or methods of its
 * own to keep in step.
 */
package editing;

import com.brirotix.id.photomaker.visa.ui.editphoto.EditPhotoPhase2ScreenActivity;

/**
 * Ties phase 2's editing state to its screen; the screen keeps the state itself.
 */
public final class EditPhotoAdapter {
    public final EditPhotoPhase2ScreenActivity activity;

    public EditPhotoAdapter(EditPhotoPhase2ScreenActivity activity) {
        this.activity = activity;
    }
}
