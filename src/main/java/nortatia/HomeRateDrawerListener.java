/*
 * Click handler on the home activity. Code 0 logs an event, shows a RatingDialog wired to a
 * RateDialogCallback and closes the drawers; any other code opens the drawer from the start edge.
 */
package nortatia;

import android.view.View;
import android.view.WindowManager;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import analytics.AnalyticsTracker;
import app.dialog.RatingDialog;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;

public final class HomeRateDrawerListener implements View.OnClickListener {
    // 0 shows the rating dialog, any other value opens the start drawer
    public final int action;
    public final HomeActivity activity;

    public HomeRateDrawerListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                AnalyticsTracker.logEvent(homeActivity, "settings_rate_app");
                RatingDialog ratingDialog = new RatingDialog(homeActivity);
                // The callback is set before show, so it is already present whenever the dialog
                // reports back.
                ratingDialog.listener = new RateDialogCallback(homeActivity, ratingDialog);
                // show throws BadTokenException when the activity's window token is no longer
                // valid. The exception is caught and printed so the drawers still close.
                try {
                    ratingDialog.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                homeActivity.drawerLayout.closeDrawers();
                return;
            default:
                DrawerLayout drawerLayout = this.activity.drawerLayout;
                // GravityCompat.START resolves to the left or right edge according to the layout
                // direction.
                drawerLayout.openDrawer(GravityCompat.START);
                return;
        }
    }
}
