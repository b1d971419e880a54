// Stand-in for the ad SDK (no network): no ad ever loads.
package m3;

import android.util.Log;

/** The ad SDK's log. */
public final class l_2 {
    private static final String TAG = "Ads";

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
