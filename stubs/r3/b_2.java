// Stand-in for the ad SDK (no network): no ad ever loads.
package r3;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.x10;

/** A native ad. */
public abstract class b_2 {
    /** Destroy. */
    public abstract void a();

    /** Told when a native ad has loaded. */
    public interface c_2 {
        void a(x10 nativeAd);
    }

    /** An ad image. */
    public static class a_2 {
        public Drawable b;
    }
}
