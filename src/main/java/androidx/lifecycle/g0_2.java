package androidx.lifecycle;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network check, the ad unit ids and the privacy-policy address the screens read. */
public final class g0_2 {
    public static final String M = "banner";
    public static final String N = "interstitial";
    public static final String O = "native";

    /** The privacy-policy page; the "privacy.policy.url" system property points it elsewhere. */
    public final String P = System.getProperty("privacy.policy.url", "http://localhost:8080/privacy-policy.html");

    public g0_2(int unused) {
    }

    /** True when a network is connected. */
    public static boolean l(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
