// Stand-in for the ad SDK (no network): no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import g3.b_2;

/** The ad SDK's entry: initialising has nothing to do, so it completes at once. */
public final class MobileAds {
    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
