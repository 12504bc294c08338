/*
 * Click handler whose int action decides how the untyped target and extra are cast and used.
 * Actions 0 and 1 treat them as CropScreenActivity and Dialog and select category 0 or 4 of the
 * standard-size dialog. Any other action treats them as PermissionDialog and Context and sends the
 * user to this app's system settings page.
 */
package app.crop.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.welvora.ads.util.AppOpenManager;
import com.brirotix.id.photomaker.visa.ui.crop.CropScreenActivity;

import app.dialog.PermissionDialog;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is checked at construction, so a target or extra of the wrong type for its
        // action fails with ClassCastException only when the view is clicked.
        switch (this.action) {
            case 0: {
                CropScreenActivity activity = (CropScreenActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                activity.selectCategory(dialog, 0);
                break;
            }
            case 1: {
                CropScreenActivity activity = (CropScreenActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                activity.selectCategory(dialog, 4);
                break;
            }
            default: {
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                Context context = (Context) this.extra;
                // App-resume handling is turned off for the context's class before the user leaves
                // for settings. The settings Intent targets this app through a package: URI built
                // from its package name.
                AppOpenManager.getInstance().disableAppResumeWithActivity(context.getClass());
                permissionDialog.dismiss();
                android.content.Intent intent = new android.content.Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                android.net.Uri uri = android.net.Uri.fromParts("package",
                        context.getApplicationContext().getPackageName(),
                        null);
                intent.setData(uri);
                context.startActivity(intent);
                break;
            }
        }

    }
}
