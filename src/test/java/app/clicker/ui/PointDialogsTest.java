/*
 * Drives FloatingService under Robolectric to check the point, single-target and script name
 * dialogs end to end. Values typed and saved in a dialog must reach the gestures the accessibility
 * service dispatches and the rows in the database. Each test starts the service with an intent,
 * taps an overlay window to open a dialog, fills its fields and presses save. Time moves only when
 * idle advances the paused main looper, and the database singleton is cleared around each test.
 */
package app.clicker.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;
import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import model.config.AutoClickerConfig;
import prefs.ConfigDefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The point, single-target and script name dialogs, opened from the clicker's windows as FloatingService shows them. */
@RunWith(RobolectricTestRunner.class)
public class PointDialogsTest {
    AccessibilityAutoClickService clicker;
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        clicker = Robolectric.setupService(AccessibilityAutoClickService.class);
        // A stored 1000 ms delay and infinite stop mode give every test the same starting
        // settings.
        ConfigDefaults.prefs(context).edit().putLong("DELAY_TIME", 1000L).apply();
        ConfigDefaults.setSelectedOption(1);
        AppDataBase.instance = null;
    }

    @After
    public void tearDown() {
        AppDataBase.instance = null; // the next test opens its own empty database
    }

    ClickOverlay start(boolean single) {
        return start(new Intent(context, FloatingService.class).putExtra("isSingle", single));
    }

    ClickOverlay start(Intent intent) {
        // create then startCommand runs the service's start path with this intent; overlay is the
        // window set it built from the extras.
        ClickOverlay overlay = Robolectric.buildService(FloatingService.class, intent).create().startCommand(0, 1).get().overlay;
        // idle(0) runs tasks already posted to the main looper without moving the clock, so
        // windows posted during start are in place before the test touches them.
        idle(0);
        return overlay;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A touch without a move: what opens a point's or the target's dialog. */
    static Dialog open(View view) {
        // A down and an up at the same point with no move between them count as a tap rather than
        // a drag, and a tap is what opens the dialog.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    List<GestureDispatch> gestures() {
        return shadowOf(clicker).getGesturesDispatched();
    }

    @Test
    public void swipeDialogEditsDelayAndSwipeTimeThatPlayUses() {
        ClickOverlay overlay = start(false);
        overlay.toolbarIconB.performClick();
        idle(0);
        Dialog dialog = open(overlay.actionViews.get(0).labelView);
        assertEquals("Swipe #1", ((TextView) dialog.findViewById(R.id.tvPointName)).getText().toString());
        type(dialog, R.id.etSwipeTime, "");
        type(dialog, R.id.etDelayTime, "700");
        dialog.findViewById(R.id.ivSave).performClick(); // a cleared swipe time saves nothing
        assertTrue(dialog.isShowing());
        type(dialog, R.id.etSwipeTime, "900");
        dialog.findViewById(R.id.ivSave).performClick();
        assertFalse(dialog.isShowing());

        overlay.playButton.performClick();
        // 150 ms after play, the first swipe has been dispatched with the 900 ms stroke just
        // saved.
        idle(150);
        assertEquals(1, gestures().size());
        assertEquals(900L, gestures().get(0).description().getStroke(0).getDuration());
        idle(1500); // the next swipe waits its delay plus its swipe time
        assertEquals(1, gestures().size());
        // The gap is 700 + 900 = 1600 ms. The second swipe appears between 1650 and 1750 ms after
        // play, which places the first swipe between 50 and 150 ms.
        idle(100);
        assertEquals(2, gestures().size());
        overlay.playButton.performClick();
    }

    @Test
    public void deleteRemovesThePointAndRenumbersTheRest() {
        ClickOverlay overlay = start(false);
        overlay.toolbarIconA.performClick();
        overlay.startTime = 0; // the add buttons ignore a click within 300 ms of the last one
        overlay.toolbarIconA.performClick();
        idle(0);
        open(overlay.actionViews.get(0).pointView).findViewById(R.id.ivDismiss).performClick();

        // Both the window list and the built action list shrink to one entry, and the surviving
        // point's label changes from "2" to "1".
        assertEquals(1, overlay.actionViews.size());
        assertEquals(1, overlay.buildActionList().size());
        TextView label = overlay.actionViews.get(0).pointView.findViewById(R.id.txtPoint);
        assertEquals("1", label.getText().toString());
    }

    @Test
    public void targetDialogOfASavedScriptSetsIntervalAndCyclesThatSaveUpdates() {
        AutoClickerConfig script = AutoClickerConfig.loadFromPreferences();
        script.name = "saved";
        script.label = "Mine";
        AppDataBase.getInstance(context).singleScriptDao().insert(script);
        // isFromDb with the stored script as scriptModel starts the overlay on that saved script
        // instead of on a new one.
        ClickOverlay overlay = start(new Intent(context, FloatingService.class).putExtra("isFromDb", true).putExtra("scriptModel", script));
        Dialog dialog = open(overlay.overlayView);
        type(dialog, R.id.etDelayTime, "300");
        // imgCycles switches the dialog to cycle stopping, so the number in etLoop becomes the
        // script's loopLimit.
        dialog.findViewById(R.id.imgCycles).performClick();
        type(dialog, R.id.etLoop, "2");
        dialog.findViewById(R.id.ivSave).performClick();
        assertEquals(300L, overlay.script.delayTime);
        assertEquals(2L, overlay.script.loopLimit);

        overlay.playButton.performClick();
        // With two cycles and 300 ms between taps, one tap lands within 20 ms and the second by
        // 320 ms. After 5 s more the run has stopped itself.
        idle(20);
        assertEquals(1, gestures().size());
        idle(300);
        assertEquals(2, gestures().size());
        idle(5000);
        assertFalse(overlay.running);

        overlay.toolbarIconH.performClick();
        // Saving a script that came from the database updates its row: one script labelled Mine
        // remains, and it now holds the 300 ms delay.
        assertEquals(1, saved(overlay, "Mine"));
        assertEquals(300L, overlay.database.singleScriptDao().getAllScripts().get(0).delayTime);
    }

    @Test
    public void saveRefusesAnEmptyNameThenStoresTheScript() {
        ClickOverlay overlay = start(false);
        overlay.toolbarIconA.performClick();
        idle(0);
        overlay.toolbarIconH.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing save with the name field untouched is refused with a toast and stores nothing.
        dialog.findViewById(R.id.ivSave).performClick();
        assertEquals("Enter Scrip Name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(overlay, "Mine"));

        type(dialog, R.id.etName, "Mine");
        dialog.findViewById(R.id.ivSave).performClick();
        assertEquals(1, saved(overlay, "Mine"));
        assertEquals(1, overlay.database.scriptDao().getActionsByScriptId(overlay.script.name).size());
    }

    static int saved(ClickOverlay overlay, String label) {
        int count = 0;
        for (AutoClickerConfig script : overlay.database.singleScriptDao().getAllScripts()) {
            // Calling equals on the label argument means scripts with a null label count as
            // non-matches instead of throwing.
            if (label.equals(script.label)) count++;
        }
        return count;
    }
}
