/*
 * Builds and manages the floating marker windows for one action. That is either a single point
 * view or, when settings.running is true, a start point, an end label and a full-screen guide
 * drawn between them. Both constructors end in initViews, which creates the layout params and
 * views but adds none of them; windowManager must be assigned from outside before a drag calls
 * updateViewLayout. Dragging a marker writes its window position and its measured on-screen
 * position into settings. Tapping either marker opens one shared ActionEditDialog, whose callbacks
 * either clamp the settings or pass them to listener.
 */
package app.clicker.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;
import com.obbelor.automaticclicker.autotap.technologies.R;
import app.clicker.util.UnitConverter;

import callback.ActionDialogBase;
import listener.ActionListener;
import callback.RotationCallback;
import model.config.AutoClickerConfig;
import model.config.ClickState;
import prefs.ConfigDefaults;
import views.PointOverlayView;
import views.RotationOverlayView;

public final class PointWindowManager {
    /**
     * Holds the action's positions and values; views take their starting coordinates from it and
     * drags write back into it.
     */
    public final ClickState settings;
    public final Context context;
    /**
     * Never assigned in this class; while it is null, removeViews skips every view.
     */
    public WindowManager windowManager;
    /**
     * Created on the first tap and reused afterwards, so both markers of a pair open the same
     * dialog.
     */
    public AlertDialog settingDialog;
    /**
     * Label and guide params stay null unless settings.running is true.
     */
    public WindowManager.LayoutParams labelParams = null;
    public WindowManager.LayoutParams guideParams = null;
    public WindowManager.LayoutParams pointParams = null;
    public PointOverlayView pointView;
    public PointOverlayView labelView;
    public RotationOverlayView guideView;
    public final ClickOverlay controller;
    public final ActionListener listener;
    /**
     * Marker size in pixels, converted once from the configured dp size. updateGuide adds half of
     * it to reach a marker's center: if it yields 80 px, a marker at x 100 has its center at 140.
     */
    public final int viewSize = (int) UnitConverter.dpToPx(ConfigDefaults.getPointSize(), MyApplication.instance);

    /**
     * Reuses the given ClickState as-is, so the views open at its stored positions.
     */
    public PointWindowManager(Context context, ClickOverlay overlay, ClickState settings, ActionListener listener) {
        this.settings = settings;
        this.context = context;
        this.controller = overlay;
        this.listener = listener;
        initViews();
    }

    /**
     * Creates a fresh ClickState from the saved global delay, click and swipe durations, numbered
     * by index and paired when pair is true.
     */
    public PointWindowManager(Context context, ClickOverlay overlay, boolean pair, int index, ActionListener listener) {
        AutoClickerConfig globalSettings = AutoClickerConfig.loadFromPreferences();
        settings = new ClickState(globalSettings.delayTime, globalSettings.clickDuration, globalSettings.swipeDuration);
        settings.tickCount = index;
        settings.running = pair;
        // The start marker is centered on screen: half the width minus half the marker. With a
        // 1080 px width and an 80 px marker, 540 - 40 = 500.
        settings.phase = (int) (context.getResources().getDisplayMetrics().widthPixels / 2 - UnitConverter.dpToPx(ConfigDefaults.getPointSize(), context) / 2f);
        settings.retries = (int) (context.getResources().getDisplayMetrics().heightPixels / 2 - UnitConverter.dpToPx(ConfigDefaults.getPointSize(), context) / 2f);
        // The end marker sits at two thirds of the width and height (divided by 1.5), below and to
        // the right of the start marker. With a 1080 px width and an 80 px marker, 720 - 40 = 680.
        settings.holdCount = (int) (context.getResources().getDisplayMetrics().widthPixels / 1.5 - UnitConverter.dpToPx(ConfigDefaults.getPointSize(), context) / 2f);
        settings.releaseCount = (int) (context.getResources().getDisplayMetrics().heightPixels / 1.5 - UnitConverter.dpToPx(ConfigDefaults.getPointSize(), context) / 2f);

        this.context = context;
        this.controller = overlay;
        this.listener = listener;
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        pointParams = new WindowManager.LayoutParams();
        pointParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        pointParams.format = PixelFormat.TRANSLUCENT;
        pointParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        pointParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The window never takes key input focus, so touches outside it pass to the windows
        // behind; FLAG_LAYOUT_NO_LIMITS lets the marker move partly off screen.
        pointParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Top-left gravity makes x and y absolute offsets from the screen corner, matching the
        // raw-coordinate arithmetic in the drag handlers.
        pointParams.gravity = Gravity.TOP | Gravity.LEFT;
        pointParams.x = settings.phase; pointParams.y = settings.retries;

        // Text is "S" plus the number for the start of a pair, or the bare number otherwise; index
        // 3 gives "S3" or "3".
        pointView = new PointOverlayView(context, settings.running ? "S" + settings.tickCount : "" + settings.tickCount + "");
        pointView.setOnTouchListener(new View.OnTouchListener() {
            // Drag anchors for this marker only; the end label's listener keeps its own set.
            private float startRawX, startRawY;
            private int startWindowX, startWindowY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startWindowX = pointParams.x; startWindowY = pointParams.y;
                        startRawX = event.getRawX(); startRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        int dxUp = (int) (event.getRawX() - startRawX);
                        int dyUp = (int) (event.getRawY() - startRawY);
                        // This uses the same tap threshold as the overlay bubble: both offsets
                        // below 5 after truncation.
                        boolean isClick = Math.abs(dxUp) < 5 && Math.abs(dyUp) < 5;
                        if (isClick && !controller.running) {
                            showSettingDialog();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dx = (int) (event.getRawX() - startRawX);
                        int dy = (int) (event.getRawY() - startRawY);
                        // Window coordinates go to phase/retries and the measured screen location
                        // to delayCounter/swipeCounter; both pairs are kept.
                        ClickOverlay.modified = true;
                        pointParams.x = startWindowX + dx; pointParams.y = startWindowY + dy;
                        settings.phase = pointParams.x; settings.retries = pointParams.y;
                        // For a pair, the end label is re-laid out and the guide redrawn so the
                        // guide follows the moving start point.
                        if (settings.running) {
                            windowManager.updateViewLayout(labelView, labelParams);
                            updateGuide();
                        }
                        windowManager.updateViewLayout(pointView, pointParams);
                        int[] loc = new int[2];
                        pointView.getLocationOnScreen(loc);
                        settings.delayCounter = loc[0]; settings.swipeCounter = loc[1];
                }
                // Returning true consumes every event, which keeps MOVE and UP coming after DOWN
                // so the anchors stay valid.
                return true;
            }
        });

        // Only paired actions get an end label and a guide.
        if (settings.running) {
            labelParams = new WindowManager.LayoutParams();
            labelParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            labelParams.format = PixelFormat.TRANSLUCENT;
            labelParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            labelParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            labelParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            labelParams.gravity = Gravity.TOP | Gravity.LEFT;
            labelParams.x = settings.holdCount; labelParams.y = settings.releaseCount;

            // The label's text is "E" plus the number, e.g. "E3" beside "S3".
            labelView = new PointOverlayView(context, "E" + settings.tickCount); labelView.setOnTouchListener(new View.OnTouchListener() {
                private float startRawX, startRawY;
                private int startWindowX, startWindowY;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            startWindowX = labelParams.x; startWindowY = labelParams.y;
                            startRawX = event.getRawX(); startRawY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            int dxUp = (int) (event.getRawX() - startRawX);
                            int dyUp = (int) (event.getRawY() - startRawY);
                            boolean isClick = Math.abs(dxUp) < 5 && Math.abs(dyUp) < 5;
                            if (isClick && !controller.running) {
                                showSettingDialog();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            ClickOverlay.modified = true;
                            int dx = (int) (event.getRawX() - startRawX);
                            int dy = (int) (event.getRawY() - startRawY);
                            labelParams.x = startWindowX + dx; labelParams.y = startWindowY + dy;
                            // The end label's window position goes to holdCount/releaseCount, and
                            // its screen location to cycleCount/cycleIndex, the same fields
                            // LabelLocationUpdater fills.
                            settings.holdCount = labelParams.x; settings.releaseCount = labelParams.y;
                            windowManager.updateViewLayout(labelView, labelParams);
                            windowManager.updateViewLayout(pointView, pointParams);
                            int[] loc = new int[2];
                            labelView.getLocationOnScreen(loc);
                            settings.cycleCount = loc[0]; settings.cycleIndex = loc[1]; updateGuide();
                    }
                    return true;
                }
            });

            guideView = new RotationOverlayView(context);
            guideParams = new WindowManager.LayoutParams();
            guideParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
            guideParams.format = PixelFormat.TRANSLUCENT;
            guideParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            guideParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The guide spans the whole screen but is not touchable, so touches pass through it to
            // the markers and apps beneath.
            guideParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            guideParams.gravity = Gravity.TOP | Gravity.LEFT;
            // updateGuide needs guideView and labelParams, so it can only run here, after both
            // exist.
            guideParams.x = 0; guideParams.y = 0; updateGuide();
            guideView.setRotationCallback(new RotationCallback() {});
        }
    }

    /**
     * Inflates a new layout on every call, but the dialog is built only on the first call. Later
     * calls put the newly inflated view into the cached dialog with setView.
     */
    public final void showSettingDialog() {
        final View settingView = LayoutInflater.from(context).inflate(R.layout.dialog_multiple_point_setting, null);
        if (settingDialog == null) {
            // The first callback clamps settings on confirm and dismisses the dialog. The second
            // callback dismisses the dialog and passes the settings to listener.onAction.
            settingDialog = new ActionEditDialog(settingView, context, settings, new ActionDialogBase() {
                @Override
                public void onConfirm(ClickState settings) {
                    ClickOverlay.modified = true;
                    // The parameter shadows the field, so PointWindowManager.this reaches the
                    // manager's own settings. startTime, step and index are raised to at least 1
                    // and limit to at least 120; step 0 becomes 1 and limit 90 becomes 120.
                    if (PointWindowManager.this.settings.startTime < 1) {
                        PointWindowManager.this.settings.startTime = 1L;
                    }
                    if (PointWindowManager.this.settings.step < 1) {
                        PointWindowManager.this.settings.step = 1;
                    }
                    if (PointWindowManager.this.settings.limit < 120) {
                        PointWindowManager.this.settings.limit = 120;
                    }
                    if (PointWindowManager.this.settings.index < 1) {
                        PointWindowManager.this.settings.index = 1;
                    }
                    settingDialog.dismiss();
                }

                @Override
                public void cancel() {
                    settingDialog.dismiss();
                }
            }, new ActionDialogBase() {
                @Override
                public void onConfirm(ClickState settings) {
                    settingDialog.dismiss(); listener.onAction(settings);
                }

                @Override
                public void cancel() {
                }
            }).create();
        }
        settingDialog.setCancelable(true);
        settingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        settingDialog.setView(settingView, 50, 0, 50, 0);
        if (settingDialog.getWindow() != null) {
            settingDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
            // Returning early keeps a repeated tap from calling show() on a dialog that is already
            // visible.
            if (settingDialog.isShowing())return;
            try { settingDialog.show(); } catch (Exception e) { Toast.makeText(MyApplication.instance, "Target maximum!", Toast.LENGTH_SHORT).show();}
        }
    }

    /**
     * Passes the guide the centers of both markers in the order start x, end x, start y, end y.
     * With the start at (500, 900), the end at (680, 1100) and an 80 px marker, it passes 540,
     * 720, 940, 1140. It needs labelParams and guideView, which exist only for paired actions.
     */
    public final void updateGuide() {
        MyApplication.instance.windowManager.getDefaultDisplay().getRotation();
        guideView.setRect(pointParams.x + viewSize / 2, labelParams.x + viewSize / 2, pointParams.y + viewSize / 2, labelParams.y + viewSize / 2);
    }


    /**
     * One try covers all three removals, so removal stops at the first view that throws, and the
     * exception is printed rather than passed to the caller.
     */
    public final void removeViews() {
        try {
            if (windowManager != null && pointView != null) {
                windowManager.removeViewImmediate(pointView);
            }
            if (windowManager != null && labelView != null) {
                windowManager.removeViewImmediate(labelView);
            }
            if (windowManager != null && guideView != null) {
                windowManager.removeViewImmediate(guideView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
