/*
 * Holds a final reference to the home activity and has no behaviour of its own.
 */
package listeners;

import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

/**
 * Carries the home screen that owns the exit dialog.
 */
public class ExitAppListener {
    public final HomeActivity owner;

    public ExitAppListener(HomeActivity homeActivity) {
        this.owner = homeActivity;
    }
}
