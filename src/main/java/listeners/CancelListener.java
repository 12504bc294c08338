/*
 * Dialog button handler with an empty body, so pressing it does only what the dialog does by
 * default.
 */
package listeners;

import android.content.DialogInterface;

/**
 * The picker's Cancel: the dialog closes itself, nothing changes.
 */
public final class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
