// Stand-in for the ad SDK (no network): no ad ever loads.
package com.google.android.gms.internal.ads;

import i3.t3_2;

/** Native ad options, kept as given. */
public final class yr {
    public final int a, c, e, h, i, k;
    public final boolean b, d, g, j;
    public final t3_2 f;

    public yr(int a, boolean b, int c, boolean d, int e, t3_2 f, boolean g, int h, int i, boolean j, int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
