// Stand-in for the ad SDK (no network): no ad ever loads.
package n3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import ads.LoadError;
import b3.f_2;
import interstitial.InterstitialLoadCallback;

/** An interstitial ad; none is ever made, since no ad loads. */
public abstract class a_2 {
    /** Load: there is no fill, so the callback's failure runs. */
    public static void b(Context context, String adUnitId, f_2 request, InterstitialLoadCallback callback) {
        callback.onAdFailedToLoad(LoadError.noFill());
    }

    public abstract void setContentCallback(c_2 callback);

    public abstract void show(Activity activity);
}
