package app.clicker.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The network check, the ad unit ids and the privacy-policy address the screens read. */
public final class AdHelper {
    public static final String BANNER_AD_UNIT_ID = "banner";
    public static final String INTERSTITIAL_AD_UNIT_ID = "interstitial";
    public static final String NATIVE_AD_UNIT_ID = "native";

    /** The privacy-policy page; the "privacy.policy.url" system property points it elsewhere. */
    public final String privacyPolicyUrl = System.getProperty("privacy.policy.url", "http://localhost:8080/privacy-policy.html");

    /** True when a network is connected. */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
