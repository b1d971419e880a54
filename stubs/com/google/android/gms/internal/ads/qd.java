// Stand-in for the colour picker library: a small working colour wheel.
package com.google.android.gms.internal.ads;

import render.WheelRenderer;

/** The colour picker's renderer factory. */
public final class qd {

    /** The wheel renderer of a type: 1 draws round cells, any other type square ones. */
    public static WheelRenderer f(int type) {
        return new WheelRenderer(type == 1);
    }
}
