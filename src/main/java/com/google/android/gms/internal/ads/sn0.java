package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

/** Unit and time text helpers the app calls under this name. */
public final class sn0 {

    /** dp in pixels on this context's display. */
    public static float c(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Milliseconds as "hh:mm:ss", the text TimeEditText reads back. */
    public static String e(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
