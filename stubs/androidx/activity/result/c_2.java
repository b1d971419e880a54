// Stand-in for the ad SDK (no network): no ad ever loads.
package androidx.activity.result;

/** A full-screen ad's content callback. */
public abstract class c_2 {
    /** Clicked. */
    public void A() {
    }

    /** Shown. */
    public void D() {
    }

    /** Dismissed. */
    public void x() {
    }
}
