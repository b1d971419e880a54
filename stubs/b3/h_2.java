// Stand-in for the ad SDK (no network): no ad ever loads.
package b3;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: a plain, empty view, since no banner ever fills. */
public class h_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    /** Load: no fill, the view stays empty. */
    public void b(f_2 request) {
    }

    /** Destroy. */
    public void a() {
        removeAllViews();
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
