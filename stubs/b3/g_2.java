// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import android.content.Context;

/** A banner size in dp. */
public class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner size for a width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
