/*
 * Runnable that leaves SplashActivity for MainActivity. When adReady is set, it attaches a content
 * callback to the stored app-open ad and shows the ad; that callback's x() starts MainActivity and
 * finishes the splash. Otherwise it starts MainActivity and finishes the splash at once.
 */
package app.handlers;

import android.content.Intent;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;
import com.obbelor.automaticclicker.autotap.technologies.SplashActivity;

public final class SplashNavigator implements Runnable {
    public SplashNavigator(SplashActivity SplashActivity) {
        this.activity = SplashActivity;
    }

    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        if (splashActivity.adReady) {
            androidx.activity.result.c_2 callback = new androidx.activity.result.c_2() {
                @Override
                public final void A() {
                }

                @Override
                public final void D() {
                }

                @Override
                public final void x() {
                    SplashNavigator navigator = SplashNavigator.this;
                    navigator.activity.startActivity(new Intent(navigator.activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    navigator.activity.finish();
                }
            };
            // The callback is attached before show(), so navigation is hooked up before the ad can
            // call back. If x() is never invoked, the splash stays open.
            splashActivity.interstitialAd.setContentCallback(callback);
            this.activity.interstitialAd.show(this.activity);
        } else {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            this.activity.finish();
        }
    }
}
