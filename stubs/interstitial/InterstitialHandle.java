// Stand-in for the ad SDK (no network): no ad ever loads.
package interstitial;

import fullscreen.FullscreenAd;

/** An interstitial ad under its second name. */
public abstract class InterstitialHandle extends FullscreenAd {
}
