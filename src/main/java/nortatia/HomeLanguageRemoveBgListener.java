/*
 * Click handler on the home activity whose stored code chooses between opening the language screen
 * and starting the remove-background flow. The second path first checks storage permissions; if
 * they are missing it increments the activity's permissionAttempts counter, which the new-photo
 * listener also increments, and then either requests permissions or shows PermissionDialog instead
 * of navigating. Only when permissions are already held does it call showInterAndNavigate with 2.
 */
package nortatia;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import analytics.AnalyticsTracker;
import app.dialog.PermissionDialog;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.language.LanguageActivity;

public final class HomeLanguageRemoveBgListener implements View.OnClickListener {
    // 0 opens the language screen, any other value starts the remove background flow
    public final int action;
    public final HomeActivity activity;

    public HomeLanguageRemoveBgListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                AnalyticsTracker.logEvent(homeActivity, "settings_select_language");
                homeActivity.startActivity(new Intent(homeActivity, LanguageActivity.class));
                return;
            default:
                HomeActivity homeActivity2 = this.activity;
                AnalyticsTracker.logEvent(homeActivity2, "home_select_remove_background");
                // No branch inside this block navigates; each one returns after requesting
                // permissions or showing the dialog.
                if (!homeActivity2.hasStoragePermissions()) {
                    // Only the first attempt asks the system; later ones show the explanation dialog
                    int attempts = homeActivity2.permissionAttempts + 1;
                    homeActivity2.permissionAttempts = attempts;
                    // Example: the counter goes from 0 to 1, so the system request runs; a second
                    // tap with permissions still missing makes it 2 and shows the dialog. Nothing
                    // here resets the counter, so every later tap shows the dialog.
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
                homeActivity2.showInterAndNavigate(2);
                return;
        }
    }
}
