// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import ads.LoadError;

/** Ad events; the stand-in only ever reports a failed load. */
public abstract class d_2 {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
