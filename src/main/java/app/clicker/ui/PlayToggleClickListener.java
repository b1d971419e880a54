/*
 * Starts or stops tapping when the overlay's play button is clicked. A running overlay is stopped
 * through stopTapping. Otherwise startRunning picks between two paths: tapping a single point at
 * the centre of overlayView through TapRunnable, or playing the overlay's action list through
 * SwipeTapRunnable. Either start path sets running, swaps the play icon to pause, dims the six
 * toolbar icons, makes the tapped windows untouchable, and posts the runnable together with a
 * countdown task on overlay.handler.
 */
package app.clicker.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import app.clicker.util.UnitConverter;

import java.util.ArrayList;
import java.util.List;

import model.config.GestureConfig;
import prefs.ConfigDefaults;

/**
 * Play/pause: starts or stops the tap engine based on current 'running' state.
 */
public final class PlayToggleClickListener implements View.OnClickListener {

    public final ClickOverlay overlay;
    /**
     * Chooses the single-point path on start and is passed on to stopTapping and to the countdown
     * tasks.
     */
    public final boolean startRunning;
    public final Context service;

    public final List actions;

    public PlayToggleClickListener(ClickOverlay overlay, boolean startRunning, AccessibilityAutoClickService service, boolean defaultclicker, ArrayList strippedActions) {
        this.overlay = overlay;
        this.startRunning = startRunning;
        this.service = service;
        this.actions = strippedActions;
    }

    @Override
    public void onClick(View v) {
        if (overlay.running) {
            overlay.stopTapping(startRunning);
        } else {
            if (startRunning) {
                // Any pending tap runnable is removed before tapRunnable is replaced, so an
                // earlier one cannot keep firing beside the new one.
                overlay.handler.removeCallbacks(overlay.tapRunnable);
                overlay.running = true;
                overlay.playButton.setImageResource(R.drawable.ic_pause);
                ClickOverlay.setAllAlpha(overlay.toolbarIconC, overlay.toolbarIconH, overlay.toolbarIconA, overlay.toolbarIconB, overlay.toolbarIconE, overlay.toolbarIconF, 0.5f);
                // FLAG_NOT_TOUCHABLE lets touches pass through the point window to whatever lies
                // beneath it while tapping runs.
                overlay.overlayParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                overlay.windowManager.updateViewLayout(overlay.overlayView, overlay.overlayParams);
                int[] location = new int[2];
                overlay.overlayView.getLocationOnScreen(location);
                // The tap lands at the view's top-left plus half the converted point size: if
                // dpToPx gives 100, a view at (200, 400) is tapped at (250, 450).
                location[0] += (int) (UnitConverter.dpToPx(ConfigDefaults.getPointSize(), service) / 2.0F);
                location[1] += (int) (UnitConverter.dpToPx(ConfigDefaults.getPointSize(), service) / 2.0F);

                Log.e("WH", "width: " + location[0] + " height " + location[1]);
                overlay.tapRunnable = new TapRunnable(overlay, location[0], location[1], startRunning);
                // tapCount restarts at zero, and the tap runnable and its countdown task are both
                // queued 10 ms out.
                overlay.tapCount = 0;
                overlay.handler.postDelayed((Runnable) overlay.tapRunnable, 10);

                overlay.handler.postDelayed(new TapCountdownTask(overlay, startRunning), 10);

            } else {
                ArrayList<GestureConfig> swipes = overlay.buildActionList();
                // Nothing starts when there are no point windows or buildActionList returns no
                // actions; the click then only updates startTime below.
                if (overlay.actionViews.size() != 0 && swipes.size() != 0) {
                    overlay.handler.removeCallbacks(overlay.tapRunnable);
                    overlay.running = true;
                    ClickOverlay.setAllAlpha(overlay.toolbarIconC, overlay.toolbarIconH, overlay.toolbarIconA, overlay.toolbarIconB, overlay.toolbarIconE, overlay.toolbarIconF, 0.5f);
                    overlay.playButton.setImageResource(R.drawable.ic_pause);

                    Log.d("removeFlags", "all flag added");
                    for (PointWindowManager sdf : overlay.actionViews) {
                        sdf.pointParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                        sdf.windowManager.updateViewLayout(sdf.pointView, sdf.pointParams);

                        // Only points whose settings.running is true also get their label window
                        // made untouchable.
                        if (sdf.settings.running) {
                            sdf.labelParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                            sdf.windowManager.updateViewLayout(sdf.labelView, sdf.labelParams);
                        }
                    }
                    overlay.tapCount = 0;
                    // swipeIndex and tapCount are reset to zero before the new SwipeTapRunnable is
                    // built; it and the restart task are both queued 100 ms out.
                    overlay.swipeIndex = 0;
                    overlay.tapRunnable = new SwipeTapRunnable(overlay, swipes, service);
                    overlay.handler.postDelayed((Runnable) overlay.tapRunnable, 100L);
                    overlay.handler.postDelayed(new TapCountdownRestartTask(overlay, startRunning), 100L);
                }

            }

        }
        // startTime is stamped on every click, including a stop and a start that did nothing.
        overlay.startTime = System.currentTimeMillis();

    }

}
