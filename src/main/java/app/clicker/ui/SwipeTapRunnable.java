package app.clicker.ui;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import app.clicker.util.UnitConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import prefs.ConfigDefaults;
import model.config.GestureConfig;

public final class SwipeTapRunnable implements Runnable {
    public final ClickOverlay binder;
    public final ArrayList<GestureConfig> actions;
    public final Context context;

    public SwipeTapRunnable(final ClickOverlay binder, final ArrayList<GestureConfig> actions, final Context context) {
        this.binder = binder;
        this.actions = actions;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClickOverlay clickOverlay = binder;
        final GestureConfig actionItem = actions.get(clickOverlay.swipeIndex);
        Log.d("Tapping", new SimpleDateFormat("hh:mm:ss.SSS").format(Long.valueOf(System.currentTimeMillis())) + " isSwipe:" + actionItem.enabled);
        // Disable touch on main overlay.
        WindowManager.LayoutParams layoutParams = clickOverlay.rootParams;
        layoutParams.flags = layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        clickOverlay.windowManager.updateViewLayout(clickOverlay.overlayRoot, layoutParams);
        float area = ConfigDefaults.getPointSize();
        float radius = UnitConverter.dpToPx(area, this.context) / 2.0f;
        // Re-schedule next tap.
        if (clickOverlay.running) {
            if (actionItem.enabled) {
                clickOverlay.handler.postDelayed(clickOverlay.tapRunnable, actionItem.totalTime + actionItem.repeatCount);
            } else {
                clickOverlay.handler.postDelayed(clickOverlay.tapRunnable, actionItem.totalTime);
            }
        }
        int x = (int) (actionItem.zoneA + radius);
        int y = (int) (actionItem.pressCount + radius);
        Log.e("WH", "width: " + x + " height " + y);
        Log.e("DATA", "actions.getEndPointx(): " + actionItem.zoneB + " actions.getEndPointY(): " + actionItem.zoneC);
        if (actionItem.enabled) {
            AccessibilityAutoClickService.instance.
                    swipe(x,y,
                            (int) (actionItem.zoneB + radius),
                            (int) (actionItem.zoneC + radius),
                            actionItem.repeatCount);
        } else
            AccessibilityAutoClickService.instance.
                    tap(x,y, actionItem.repeatCount);

        WindowManager.LayoutParams layoutParams2 = clickOverlay.rootParams;
        layoutParams2.flags = layoutParams2.flags & (-17);
        clickOverlay.windowManager.updateViewLayout(clickOverlay.overlayRoot, layoutParams2);
        if (clickOverlay.swipeIndex == actions.size() - 1) {
            clickOverlay.tapCount++;
        }
        clickOverlay.swipeIndex++;
        Log.d("removeFlags", "test 1:" + (clickOverlay.script.tapSpacing == 3? "true" : "false") + "" + (clickOverlay.tapCount == clickOverlay.script.loopLimit? "true" : "false") + "");
        // With repeat off, stop after one pass; in count mode, once the loop limit is reached.
        if (clickOverlay.script.randomized && clickOverlay.tapCount == 1 || clickOverlay.script.tapSpacing == 3 && clickOverlay.tapCount == clickOverlay.script.loopLimit) {
            clickOverlay.stopTapping(false);
        }
        if (clickOverlay.swipeIndex == actions.size())
            clickOverlay.swipeIndex = 0;
    }
}
