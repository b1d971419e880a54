package app.clicker.util;

import android.content.Context;
import android.util.TypedValue;

import java.util.Locale;

/** dp to pixels, and milliseconds to the time text the time fields show. */
public final class UnitConverter {

    /** dp in pixels on this context's display. */
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Milliseconds as "hh:mm:ss", the text TimeEditText reads back. */
    public static String toTimeText(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
