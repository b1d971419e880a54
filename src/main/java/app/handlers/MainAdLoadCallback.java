/*
 * Interstitial load callback for MainActivity. A failed load leaves the activity's interstitialAd
 * null. A successful load stores the handle there and attaches a MainAdCallback, whose x() later
 * clears the handle and resets retryCount.
 */
package app.handlers;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;

import ads.LoadError;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadCallback;

public final class MainAdLoadCallback extends InterstitialLoadCallback {
    public MainAdLoadCallback(MainActivity MainActivity) {
        this.activity = MainActivity;
    }

    public final MainActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.activity.interstitialAd = (InterstitialHandle) obj;
        ((InterstitialHandle) obj).setContentCallback(new MainAdCallback(this));
    }
}
