// Stand-in for the ad SDK (no network): no ad ever loads.
package i3;

import b3.r_2;

import com.google.android.gms.internal.ads.gs;

/** A native ad's media content: its delegate and video controller. */
public class a3_2 {
    public final gs a;
    public final r_2 b = new r_2();

    public a3_2(gs a) {
        this.a = a;
    }
}
