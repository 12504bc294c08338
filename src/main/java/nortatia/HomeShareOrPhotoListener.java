/*
 * Click handler on the home activity whose code chooses between sharing the app and starting the
 * new-photo flow. Sharing sends a plain-text chooser with the app name as subject and a store link
 * built from the package name, then closes the drawers. The photo flow uses the same permission
 * gate as the remove-background listener, sharing the activity's permissionAttempts counter, and
 * calls showInterAndNavigate with 0 only when storage permissions are already granted.
 */
package nortatia;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import analytics.AnalyticsTracker;
import app.dialog.PermissionDialog;
import com.welvora.ads.util.AppOpenManager;
import com.brirotix.id.photomaker.visa.R;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class HomeShareOrPhotoListener implements View.OnClickListener {
    // 0 shares the app, any other value starts the new photo flow
    public final int action;
    public final HomeActivity activity;

    public HomeShareOrPhotoListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                AnalyticsTracker.logEvent(homeActivity, "settings_share_app");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", homeActivity.getString(R.string.app_name));
                // The link ends with getPackageName, so it always points to the package the app is
                // installed under.
                intent.putExtra("android.intent.extra.TEXT", "Download application :https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName());
                // createChooser makes the system show the app picker every time instead of going
                // straight to a default handler.
                homeActivity.startActivity(Intent.createChooser(intent, "Share with"));
                // Runs after the chooser starts, so that coming back from the share sheet to
                // HomeActivity is excluded from the app-open manager's resume handling.
                AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity.class);
                homeActivity.drawerLayout.closeDrawers();
                return;
            default:
                HomeActivity homeActivity2 = this.activity;
                AnalyticsTracker.logEvent(homeActivity2, "home_select_new_photo");
                if (!homeActivity2.hasStoragePermissions()) {
                    // Only the first attempt asks the system; later ones show the explanation dialog
                    int attempts = homeActivity2.permissionAttempts + 1;
                    homeActivity2.permissionAttempts = attempts;
                    // Because permissionAttempts is shared with the remove-background listener, a
                    // first request made from either button means the next tap on either one, with
                    // permissions still missing, shows PermissionDialog.
                    if (attempts != 1) {
                        new PermissionDialog(homeActivity2).show();
                        return;
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        permission.PermissionRequester.request(homeActivity2, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"}, homeActivity2.storageRequestCode);
                        return;
                    } else {
                        permission.PermissionRequester.request(homeActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, homeActivity2.storageRequestCode);
                        return;
                    }
                }
                // Destination 0 belongs to this flow; the other home listeners pass 1 and 2 to
                // showInterAndNavigate.
                homeActivity2.showInterAndNavigate(0);
                return;
        }
    }
}
