// Stand-in for the ad SDK (no network): no ad ever loads.
package com.google.android.gms.internal.ads;

import i3.a3_2;

/** A loaded native ad's assets; none is ever made, since no ad loads. */
public abstract class x10 extends r3.b_2 {
    /** The icon, or null. */
    public r3.b_2.a_2 c;

    /** Body. */
    public abstract String b();

    /** Headline. */
    public abstract String c();

    /** Advertiser. */
    public abstract String f();

    /** Call to action. */
    public abstract String g();

    /** Media content. */
    public abstract a3_2 h();

    /** Price. */
    public abstract String i();

    /** Star rating. */
    public abstract Double j();

    /** Store. */
    public abstract String k();
}
