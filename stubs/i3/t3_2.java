// Stand-in for the ad SDK (no network): no ad ever loads.
package i3;

import b3.s;

/** Video options as native ad options carry them. */
public class t3_2 {
    public final s a;

    public t3_2(s a) {
        this.a = a;
    }
}
