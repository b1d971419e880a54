/*
 * Drives the settings screen and reads each change back from the "AutoClickerGame" preferences or
 * ConfigDefaults right after the edit, with no save step in between. The first test walks every
 * control in turn: the text fields, the repeat toggle, the three stop modes, the point-size bar
 * with its floor of 20, the colour type and its three pickers (each pick sends one
 * "color_change_receive" broadcast), the privacy, rate and share rows, and back. The second test
 * probes the accepted ranges of the interval and swipe-duration fields.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import app.clicker.util.UnitConverter;

import databinding.ActivitySettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.ConfigDefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen as Main starts it, read back through the "AutoClickerGame" preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Builds the screen from an explicit intent with a fixed flag value, then runs the full
     * lifecycle through setup.
     */
    private SettingActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).setFlags(536870912);
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Reads the same preferences file the screen writes, through the app's static instance rather
     * than the test's context.
     */
    private static SharedPreferences prefs() {
        return MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE);
    }

    @Test
    public void screenJobs() {
        SettingActivity activity = start();
        ActivitySettingBinding b = activity.binding;
        // On fresh preferences the interval shows 1000, and typing alone stores the new value.
        assertEquals("1000", b.etInterval.getText().toString());
        b.etInterval.setText("250");
        assertEquals(250L, prefs().getLong("DELAY_TIME", 0));
        b.etSwipeDuration.setText("800");
        assertEquals(800, prefs().getInt("SWIPE_DURATION", 0));

        // The reps section is visible exactly when REPEAT_MODE ends up false. For example,
        // starting from true, one click stores false and shows the section, and a second click
        // hides it again.
        boolean repeat = ConfigDefaults.isRepeatMode();
        b.imgRepeat.performClick();
        assertEquals(!repeat, prefs().getBoolean("REPEAT_MODE", repeat));
        assertEquals(repeat ? View.VISIBLE : View.GONE, b.clReps.getVisibility());
        b.imgRepeat.performClick();
        assertEquals(repeat ? View.GONE : View.VISIBLE, b.clReps.getVisibility());

        // Each option sets its stop mode: duration gives 2, cycles gives 3 and infinite gives 1.
        // The time "01:02:03" is stored in milliseconds: 3600000 + 120000 + 3000 = 3723000.
        b.imgDuration.performClick();
        assertEquals(2, ConfigDefaults.getStopMode());
        b.etTime.setText("01:02:03");
        assertEquals(3723000L, prefs().getLong("STOP_TIME", 0));
        b.imgCycle.performClick();
        assertEquals(3, ConfigDefaults.getStopMode());
        b.etCycleReps.setText("7");
        assertEquals(7L, prefs().getLong("STOP_LOOP", 0));
        b.imgInfinite.performClick();
        assertEquals(1, ConfigDefaults.getStopMode());

        // The listener taken from the shadow is called directly as if the user had dragged the
        // bar. A size of 60 is stored and sets the preview width to 60 dp in pixels. A progress of
        // 5 is below the floor, so 20 is stored and the bar itself is moved back to 20.
        SeekBar.OnSeekBarChangeListener bar = shadowOf(b.seekBar).getOnSeekBarChangeListener();
        bar.onProgressChanged(b.seekBar, 60, true);
        assertEquals(60, prefs().getInt("POINT_SIZE", 0));
        assertEquals((int) UnitConverter.dpToPx(60, activity), b.imgPicture.getLayoutParams().width);
        b.seekBar.setProgress(5); // dragged below the floor
        bar.onProgressChanged(b.seekBar, 5, true);
        assertEquals(20, prefs().getInt("POINT_SIZE", 0));
        assertEquals(20, b.seekBar.getProgress());

        // The current mode is inferred from whether the second colour card is visible. One click
        // flips IsGradientColorBg, and the label then names the other mode.
        boolean gradient = b.cardTwoColor.getVisibility() == View.VISIBLE;
        b.linearLayout.performClick();
        assertEquals(!gradient, prefs().getBoolean("IsGradientColorBg", gradient));
        assertEquals(gradient ? "Single Color" : "Gradient Color", b.tvColorType.getText().toString());

        // Each card opens a colour picker. Its positive button stores a colour under that card's
        // key, tints the card with it and closes the dialog. Idling runs any work the click posted
        // before the checks.
        String[] keys = {"BgColorOne", "BgColorTwo", "IconColor"};
        CardView[] cards = {b.cardOneColor, b.cardTwoColor, b.cardIconColor};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(keys[i], prefs().contains(keys[i]));
            assertEquals(prefs().getInt(keys[i], 0), cards[i].getCardBackgroundColor().getDefaultColor());
            assertFalse(dialog.isShowing());
        }
        assertEquals(3, shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> "color_change_receive".equals(intent.getAction())).count());

        // Privacy opens PolicyActivity, rate opens a market URI with this package name, and share
        // wraps an ACTION_SEND in a chooser.
        b.clPrivacy.performClick();
        assertEquals(PolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        b.clRate.performClick();
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        b.clShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        b.header.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intervalAndSwipeRefuseValuesOutsideTheirRange() {
        // Robolectric starts each test with empty preferences, so a refused value leaves the key
        // absent altogether.
        ActivitySettingBinding b = start().binding;
        b.etInterval.setText("99");
        assertFalse(prefs().contains("DELAY_TIME"));
        b.etInterval.setText("100");
        assertEquals(100L, prefs().getLong("DELAY_TIME", 0));
        // Both 299 and 60001 are refused without storing anything, while the upper bound 60000
        // itself is accepted.
        b.etSwipeDuration.setText("299");
        b.etSwipeDuration.setText("60001");
        assertFalse(prefs().contains("SWIPE_DURATION"));
        b.etSwipeDuration.setText("60000");
        assertEquals(60000, prefs().getInt("SWIPE_DURATION", 0));
    }
}
