/*
 * Reads and writes the settings screen's values in the private "AutoClickerGame" preferences and
 * returns fixed defaults for keys never written. Some methods take a Context while others use
 * MyApplication.instance, so those need the application set up before they are first called. The
 * stop mode is held as three booleans that setSelectedOption writes together and getStopMode reads
 * back as one number.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;

/**
 * The settings screen's values in the "AutoClickerGame" preferences, with their defaults.
 */
public final class ConfigDefaults {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE);
    }

    /** True when the repeat switch is off (REPEAT_MODE). */
    public static boolean isRepeatMode() {
        return prefs(MyApplication.instance).getBoolean("REPEAT_MODE", false);
    }

    /** The point size in dp (POINT_SIZE). */
    public static int getPointSize() {
        return prefs(MyApplication.instance).getInt("POINT_SIZE", 50);
    }

    public static int getBgColorOne(Context context) {
        return prefs(context).getInt("BgColorOne", 0xFF37474F);
    }

    public static int getBgColorTwo(Context context) {
        return prefs(context).getInt("BgColorTwo", 0xFF1565C0);
    }

    public static int getIconColor(Context context) {
        return prefs(context).getInt("IconColor", 0xFFFFFFFF);
    }

    /** The stop mode: 1 infinite, 2 duration, 3 cycles. */
    public static int getStopMode() {
        SharedPreferences prefs = prefs(MyApplication.instance);
        // DURATION is checked before CYCLE, so if both were true the result would be 2. With
        // neither set, as on a fresh install, the result is 1.
        if (prefs.getBoolean("DURATION", false)) {
            return 2;
        }
        return prefs.getBoolean("CYCLE", false) ? 3 : 1;
    }

    public static void setSelectedOption(int option) {
        // All three flags are written in one edit, so an option of 1, 2 or 3 leaves exactly one
        // flag true. Any other number clears all three, and getStopMode then returns 1.
        prefs(MyApplication.instance).edit()
                .putBoolean("INFINITE", option == 1)
                .putBoolean("DURATION", option == 2)
                .putBoolean("CYCLE", option == 3)
                .apply();
    }
}
