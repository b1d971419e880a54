// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

import android.content.Context;

import b3.g_2;

/** Banner sizes under their second name. */
public final class BannerSize {
    public static g_2 forWidth(Context context, int width) {
        return g_2.a(context, width);
    }
}
