// Stand-in for the ad SDK (no network): no ad ever loads.
package appopen;

import android.content.Context;

import ads.LoadError;
import b3.f_2;

/** An app-open ad under its second name, and its load. */
public abstract class AppOpenHandle extends d3.a_2 {
    /** Load: there is no fill, so the callback's failure runs. */
    public static void load(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        callback.onAdFailedToLoad(LoadError.noFill());
    }

    /** Told how an app-open load ended. */
    public abstract static class LoadCallback {
        public void onAdFailedToLoad(LoadError error) {
        }

        public void onAdLoaded(Object ad) {
        }
    }
}
