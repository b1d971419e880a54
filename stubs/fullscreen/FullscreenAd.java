// Stand-in for the ad SDK (no network): no ad ever loads.
package fullscreen;

import android.content.Context;

import b3.f_2;
import interstitial.InterstitialLoadCallback;

/** An interstitial ad under its third name. */
public abstract class FullscreenAd extends n3.a_2 {
    public static void load(Context context, String adUnitId, f_2 request, InterstitialLoadCallback callback) {
        b(context, adUnitId, request, callback);
    }
}
