/*
 * App-open ad load callback for SplashActivity. A loaded ad is stored on the activity, with
 * adReady set to true and startTime set to the current time in milliseconds. A failed load changes
 * nothing and leaves adReady as it was, which SplashNavigator uses to skip the ad.
 */
package app.handlers;

import com.obbelor.automaticclicker.autotap.technologies.SplashActivity;

import java.util.Date;

import ads.LoadError;
import appopen.AppOpenHandle;

public final class SplashAdLoadCallback extends AppOpenHandle.LoadCallback {
    public SplashAdLoadCallback(SplashActivity SplashActivity) {
        this.activity = SplashActivity;
    }

    public final SplashActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenHandle appOpenAd = (AppOpenHandle) obj;
        SplashActivity splashActivity = this.activity;
        splashActivity.adReady = true;
        splashActivity.interstitialAd = appOpenAd;
        splashActivity.startTime = new Date().getTime();
    }
}
