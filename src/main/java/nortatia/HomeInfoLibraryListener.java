/*
 * Click handler for the home activity whose stored code picks one of two actions, each logging an
 * analytics event on the activity first. Code 0 starts the information activity; any other code
 * calls showInterAndNavigate with destination 1.
 */
package nortatia;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsTracker;
import com.brirotix.id.photomaker.visa.ui.home.HomeActivity;
import com.brirotix.id.photomaker.visa.ui.info.InfoActivity;

public final class HomeInfoLibraryListener implements View.OnClickListener {
    // 0 opens the information screen, any other value opens the library
    public final int action;
    public final HomeActivity activity;

    public HomeInfoLibraryListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        // One class serves both actions, so each instance's behaviour is fixed when it is
        // constructed and cannot change later.
        switch (this.action) {
            case 0:
                HomeActivity homeActivity = this.activity;
                AnalyticsTracker.logEvent(homeActivity, "settings_view_information");
                homeActivity.startActivity(new Intent(homeActivity, InfoActivity.class));
                return;
            default:
                HomeActivity homeActivity2 = this.activity;
                AnalyticsTracker.logEvent(homeActivity2, "home_select_my_library");
                homeActivity2.showInterAndNavigate(1);
                return;
        }
    }
}
