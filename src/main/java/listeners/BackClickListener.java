/*
 * One back listener shared by unrelated screens: the action code picks which activity type the
 * target is cast to, and that activity's onBackPressed is called.
 */
package listeners;

import android.view.View;

import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;
import com.brirotix.id.photomaker.visa.ui.info.InfoActivity;

/**
 * Back button of several screens, routed by action code. The target must be the type that
 * action's case casts to.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Declared as Object so one class can serve activities that have no common type here.
     */
    public final Object target;

    public BackClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Other codes do nothing. A target that does not match its code's cast throws
        // ClassCastException when clicked.
        switch (this.action) {
            case 2:
                ((CropScreenActivity) this.target).onBackPressed();
                return;
            case 4:
                ((InfoActivity) this.target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
