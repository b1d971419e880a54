// Stand-in for the ad SDK (no network): no ad ever loads.
package nativeads;

import com.google.android.gms.internal.ads.x10;

/** Native ad loading under its second name. */
public interface NativeAdSource {
    /** A loaded-ad listener (r3.b_2.c_2) under its second name. */
    interface OnLoadedListener extends r3.b_2.c_2 {
        void onNativeAdLoaded(x10 nativeAd);

        @Override
        default void a(x10 nativeAd) {
            onNativeAdLoaded(nativeAd);
        }
    }
}
