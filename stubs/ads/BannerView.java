// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

import android.content.Context;

import b3.f_2;
import b3.h_2;

/** The banner view under its second name. */
public class BannerView extends h_2 {
    public BannerView(Context context) {
        super(context);
    }

    public void loadAd(f_2 request) {
        b(request);
    }

    public void destroy() {
        a();
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }
}
