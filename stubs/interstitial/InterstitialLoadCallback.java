// Stand-in for the ad SDK (no network): no ad ever loads.
package interstitial;

import ads.LoadError;

/** Told how an interstitial load ended. */
public abstract class InterstitialLoadCallback {
    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
