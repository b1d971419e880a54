/*
 * Lets the user drag the floating overlay window and, on a tap, opens the single-point settings
 * dialog. ACTION_DOWN records the window position and the raw finger position. ACTION_MOVE adds
 * the finger's offset to that recorded window position and writes the result into both the
 * overlay's layout params and controller.currentAction, then sets ClickOverlay.modified. ACTION_UP
 * treats a short gesture as a tap. The dialog is built on the first tap and kept in
 * controller.confirmDialog, so later taps show the same instance again.
 */
package app.clicker.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;
import com.obbelor.automaticclicker.autotap.technologies.R;

import dialog.PointSettingDialogBuilder;
import model.config.AutoClickerConfig;

public final class BubbleTouchListener implements View.OnTouchListener {
    /**
     * Anchors captured on ACTION_DOWN; every following MOVE and UP event measures its offset from
     * these, not from the previous event.
     */
    public float startRawX, startRawY;
    public int startWindowX, startWindowY;
    public final ClickOverlay controller;

    public BubbleTouchListener(ClickOverlay overlay) {
        this.controller = overlay;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startWindowX = controller.overlayParams.x;
                startWindowY = controller.overlayParams.y;
                startRawX = event.getRawX();
                startRawY = event.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                int dxUp = (int) (event.getRawX() - startRawX);
                int dyUp = (int) (event.getRawY() - startRawY);
                // A tap means both offsets are below 5 after truncating to int: a raw drift of 4.8
                // px becomes 4 and counts as a tap, while 5.2 px becomes 5 and counts as a drag.
                boolean isClick = Math.abs(dxUp) < 5 && Math.abs(dyUp) < 5;
                // No dialog opens while controller.running is true.
                if (isClick && !controller.running) {
                    final View settingView = LayoutInflater.from(controller.context).inflate(R.layout.dialog_single_setting, null);

                    // The dialog and ScriptSaveCallback are both given the same clone, not
                    // controller.script itself.
                    if (controller.confirmDialog == null) {
                        AutoClickerConfig script = controller.script;
                        // Copy of the script edited by the single-point dialog, under the script's own name
                        AutoClickerConfig clone = new AutoClickerConfig(script.delayTime, script.clickDuration, script.swipeDuration, script.tapSpacing, script.loopLimit, script.stopLoopTime, script.randomized, script.infinite, script.timed, script.cycling);
                        clone.name = script.name;
                        clone.label = script.label;
                        clone.selected = script.selected;
                        controller.confirmDialog = new PointSettingDialogBuilder(settingView, controller.overlayRoot.getContext(), clone, new ScriptSaveCallback(controller, clone)).create();
                    }
                    controller.confirmDialog.setCancelable(true);
                    controller.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    controller.confirmDialog.setView(settingView, 50, 0, 50, 0);
                    if (controller.confirmDialog.getWindow() != null) {
                        // Accessibility-overlay type lets the dialog appear above other apps from
                        // the accessibility service's context.
                        controller.confirmDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
                        try {
                            // The isShowing guard avoids a second show() call, and any exception
                            // from show() becomes a short toast instead of propagating.
                            if (!controller.confirmDialog.isShowing())
                                controller.confirmDialog.show();
                        } catch (Exception e) {
                            Toast.makeText(MyApplication.instance, "Target maximum!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - startRawX);
                int dy = (int) (event.getRawY() - startRawY);
                controller.overlayParams.x = startWindowX + dx;
                controller.overlayParams.y = startWindowY + dy;
                // The dragged window position is mirrored into currentAction's phase and retries
                // so the action keeps the marker's coordinates.
                controller.currentAction.phase = controller.overlayParams.x;
                controller.currentAction.retries = controller.overlayParams.y;
                ClickOverlay.modified = true;
                controller.windowManager.updateViewLayout(controller.overlayView, controller.overlayParams);
                int[] loc = new int[2];
                controller.overlayView.getLocationOnScreen(loc);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
