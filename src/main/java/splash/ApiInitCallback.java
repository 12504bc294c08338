/*
 * openIntro is posted through runOnUiThread, so it runs on the main thread whichever thread
 * delivers onReady. The superclass handler runs before it.
 */
package splash;

import com.welvora.ads.callback.ApiCallBack;
import com.brirotix.id.photomaker.visa.ui.splash.SplashActivity;

/**
 * Lets the splash go on once the ad module's API is ready.
 */
public final class ApiInitCallback extends ApiCallBack {
    public final SplashActivity activity;

    public ApiInitCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onReady() {
        super.onReady();
        this.activity.runOnUiThread(this.activity::openIntro);
    }
}
