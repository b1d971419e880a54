/*
 * Tests the clicker in both modes by building FloatingService with an isSingle extra and clicking
 * its overlay's toolbar. Gestures are read from the accessibility service created before each
 * test. Virtual time on the main looper is advanced so that the scheduled taps fire. The gesture
 * list keeps growing across sessions within a test, so the counts include earlier sessions. Single
 * mode is checked for the tap position, duration, cycle count and repeat-off behaviour. Multi mode
 * is checked for point order, the swipe path, pause, the cycle dialog and closing a fresh session.
 */
package com.obbelor.automaticclicker.autotap.technologies.service;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.widget.EditText;

import com.obbelor.automaticclicker.autotap.technologies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.clicker.ui.ClickOverlay;
import app.clicker.ui.PointWindowManager;
import prefs.ConfigDefaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The clicker as Main starts it: FloatingService's toolbar drives AccessibilityAutoClickService's gestures. */
@RunWith(RobolectricTestRunner.class)
public class ClickerServiceTest {
    AccessibilityAutoClickService clicker;
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Created before each test, so a test's gestures accumulate from this one service for its
        // whole run.
        clicker = Robolectric.setupService(AccessibilityAutoClickService.class);
    }

    ClickOverlay start(boolean single) {
        Intent intent = new Intent(context, FloatingService.class);
        intent.putExtra("isSingle", single);
        // Runs onCreate, then onStartCommand with flags 0 and start id 1, and returns the overlay
        // the service built.
        return Robolectric.buildService(FloatingService.class, intent).create().startCommand(0, 1).get().overlay;
    }

    /**
     * Advances the virtual clock, running every main-looper task due within that time.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    List<GestureDispatch> gestures() {
        return shadowOf(clicker).getGesturesDispatched();
    }

    /**
     * Bounds of the first stroke's path: for a tap they collapse to its point, and for a swipe
     * they span from start to end.
     */
    static RectF bounds(GestureDispatch dispatch) {
        RectF bounds = new RectF();
        dispatch.description().getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }

    static long duration(GestureDispatch dispatch) {
        return dispatch.description().getStroke(0).getDuration();
    }

    @Test
    public void singleModeTapsTheTargetCentreEveryIntervalForTheSetCyclesOrOnceWithRepeatOff() {
        // With a 500 ms interval and 2 stored cycles, the first tap arrives within 300 ms, the
        // second follows later, and the session then stops. idle(0) lets the overlay settle before
        // play.
        ConfigDefaults.prefs(context).edit().putLong("DELAY_TIME", 500L).putLong("STOP_LOOP", 2L).apply();
        ConfigDefaults.setSelectedOption(3);
        ClickOverlay overlay = start(true);
        idle(0);
        overlay.playButton.performClick();

        idle(300);
        assertEquals(1, gestures().size());
        idle(5000);
        assertEquals(2, gestures().size());
        assertFalse(overlay.running);

        // The tap lands on the target window's centre, which is x plus half its width and y plus
        // half its width again, within 1 px. A tap lasts 80 ms.
        RectF tap = bounds(gestures().get(1));
        int half = overlay.overlayParams.width / 2;
        assertEquals(overlay.overlayParams.x + half, tap.left, 1f);
        assertEquals(overlay.overlayParams.y + half, tap.top, 1f);
        assertEquals(80L, duration(gestures().get(1)));

        // with repeat off in Settings, the next session taps once
        ConfigDefaults.prefs(context).edit().putBoolean("REPEAT_MODE", true).apply();
        ClickOverlay once = start(true);
        idle(0);
        once.playButton.performClick();
        idle(5000);
        assertEquals(3, gestures().size());
        assertFalse(once.running);
    }

    @Test
    public void multiModePlaysItsPointsInOrderUntilPausedOrOnceWithRepeatOff() {
        ConfigDefaults.prefs(context).edit().putLong("DELAY_TIME", 1000L).apply();
        ConfigDefaults.setSelectedOption(1);
        ClickOverlay overlay = start(false);
        // the toolbar refuses a second click within 300 ms of wall time
        overlay.toolbarIconA.performClick();
        overlay.startTime = 0;
        overlay.toolbarIconB.performClick();
        overlay.startTime = 0;
        overlay.toolbarIconA.performClick();
        overlay.startTime = 0;
        overlay.toolbarIconE.performClick();
        idle(0);
        assertEquals(2, overlay.actionViews.size());

        // Play, 3 s of running, then pause. Nothing is added during the following 5 s, so the
        // three gestures all come from before the pause.
        overlay.playButton.performClick();
        idle(3000);
        overlay.playButton.performClick();
        idle(5000);

        // tap, swipe (its 300 ms added to the delay), tap
        assertEquals(3, gestures().size());
        assertEquals(80L, duration(gestures().get(0)));
        // The swipe lasts its 300 ms, while each tap lasts 80 ms.
        assertEquals(300L, duration(gestures().get(1)));
        assertEquals(80L, duration(gestures().get(2)));
        // the swipe runs from its S window's centre to its E window's centre
        PointWindowManager pair = overlay.actionViews.get(1);
        RectF swipe = bounds(gestures().get(1));
        // The left edge is the smaller window x plus half the view size, and the bottom edge is
        // the larger y plus half, so the path joins the two window centres.
        assertEquals(Math.min(pair.pointParams.x, pair.labelParams.x) + pair.viewSize / 2, swipe.left, 1f);
        assertEquals(Math.max(pair.pointParams.y, pair.labelParams.y) + pair.viewSize / 2, swipe.bottom, 1f);
        assertFalse(overlay.running);

        // the settings dialog refuses 0 cycles; with repeat off, play makes one pass
        overlay.startTime = 0;
        overlay.toolbarIconF.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.imgCycles).performClick();
        ((EditText) dialog.findViewById(R.id.etLoop)).setText("0");
        // With "0" cycles the save button is disabled. After "5", the dialog is saved.
        assertFalse(dialog.findViewById(R.id.ivSave).isEnabled());
        ((EditText) dialog.findViewById(R.id.etLoop)).setText("5");
        dialog.findViewById(R.id.imgCycle).performClick();
        dialog.findViewById(R.id.ivSave).performClick();
        overlay.playButton.performClick();
        idle(10000);
        // 3 earlier gestures plus one pass over the two points gives 5, and the session then
        // stops.
        assertEquals(5, gestures().size());
        assertFalse(overlay.running);

        // a new session has no unsaved changes: close shuts it without asking
        ClickOverlay next = start(false);
        next.toolbarIconC.performClick();
        assertFalse(next.overlayShown);
    }
}
