/*
 * Click handler that dismisses the one dialog given to its constructor;
 * OpenCustomRatioClickListener binds it to the close icon of the custom-ratio dialog.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
