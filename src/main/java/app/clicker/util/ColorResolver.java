package app.clicker.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves a colour resource to its colour value. */
public final class ColorResolver {

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
