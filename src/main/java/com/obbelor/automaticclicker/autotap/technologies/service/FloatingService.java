/*
 * Runs one clicker session as a foreground service. onStartCommand first checks that the
 * accessibility service is running. It then builds a ClickOverlay to hold the session's state and
 * fills it with the script, taken from the intent or from preferences. Next it adds the toolbar
 * window and either the single target or one view per saved action, all through the accessibility
 * service's WindowManager. Every toolbar listener shares that one overlay object. onDestroy undoes
 * the session only when an overlay was built, stopping the taps first if they are running.
 */
package com.obbelor.automaticclicker.autotap.technologies.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;

import java.util.ArrayList;

import app.clicker.ui.BubbleTouchListener;
import app.clicker.ui.ClickOverlay;
import app.clicker.ui.FloatingTouchListener;
import app.clicker.ui.MultipleSettingClickListener;
import app.clicker.ui.PlayClickListener;
import app.clicker.ui.PlayToggleClickListener;
import app.clicker.ui.RunClickListener;
import app.clicker.ui.StartClickListener;
import app.clicker.ui.StopClickListener;
import app.clicker.ui.UndoClickListener;
import app.clicker.util.UnitConverter;
import model.config.AutoClickerConfig;
import model.config.ClickState;
import model.config.GestureConfig;
import prefs.ConfigDefaults;
import timer.Ticker;
import widget.OverlayView;

/**
 * The clicker's foreground service: shows the floating toolbar with the single target or the points in
 * AccessibilityAutoClickService's windows, wires its buttons, and stops on "RECEIVER" (a script's run button
 * then starts it again with the next script).
 */
public class FloatingService extends Service {
    /**
     * The session's state; null until a start gets past the checks. After that, later starts are
     * ignored, since no method of this class sets it back to null.
     */
    public ClickOverlay overlay;
    /**
     * True for single-target mode; onDestroy reads it again so stopTapping knows which mode it is
     * stopping.
     */
    public boolean isSingle;

    /**
     * stopSelf leads to onDestroy, which unregisters this receiver and takes the windows down.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopSelf();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This runs before any early return, so even a start that stops at once has entered the
        // foreground. A service started with startForegroundService must make this call soon after
        // starting.
        startForeground(1, notification());
        AccessibilityAutoClickService service = AccessibilityAutoClickService.instance;
        // Without the accessibility service there is no context that may add
        // TYPE_ACCESSIBILITY_OVERLAY windows, so the session ends here.
        if (service == null || intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // A second start while a session exists keeps the current session and ignores the new
        // extras.
        if (overlay != null) {
            return START_NOT_STICKY;
        }
        // Missing extras mean single mode, not loaded from the database, and a null list.
        isSingle = intent.getBooleanExtra("isSingle", true);
        boolean isFromDb = intent.getBooleanExtra("isFromDb", false);
        ArrayList<GestureConfig> list = intent.getParcelableArrayListExtra("list");
        overlay = new ClickOverlay();
        // The flag is static and so shared by all overlays; each new session clears it.
        ClickOverlay.modified = false;
        // The windows use the accessibility service as their context and go through its
        // WindowManager, which TYPE_ACCESSIBILITY_OVERLAY requires.
        overlay.context = service;
        overlay.windowManager = (WindowManager) service.getSystemService(WINDOW_SERVICE);
        overlay.database = AppDataBase.getInstance(this);
        overlay.ticker = new Ticker();
        overlay.actionViews = new ArrayList<>();
        overlay.actionItems = new ArrayList<>();
        // The script must be set before showTarget reads its times.
        overlay.script = isFromDb ? (AutoClickerConfig) intent.getParcelableExtra("scriptModel") : AutoClickerConfig.loadFromPreferences();
        showToolbar(service, isFromDb, list);
        if (isSingle) {
            showTarget(service, list);
        } else if (list != null) {
            // The script's saved actions turned back into points.
            for (GestureConfig saved : list) {
                ClickState point = point(saved);
                point.running = saved.enabled;
                // actionViews was created empty above, so the first saved action gets 1, the
                // second 2, and so on, as long as addActionView adds one view per call.
                point.tickCount = overlay.actionViews.size() + 1;
                point.holdCount = saved.holdTime;
                point.releaseCount = saved.releaseTime;
                overlay.addActionView(service, saved.enabled, point);
            }
        }
        // Marks the windows as up; onDestroy only takes them down when this is set.
        overlay.overlayShown = true;
        // The colour receiver is registered on the accessibility service's context and the stop
        // receiver on this service's; onDestroy here unregisters only the stop receiver.
        register(service, overlay.gradientReceiver, "color_change_receive");
        register(this, stopReceiver, "RECEIVER");
        // NOT_STICKY: if the process is killed, the system does not recreate the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    public final void showToolbar(AccessibilityAutoClickService service, boolean isFromDb, ArrayList<GestureConfig> list) {
        // Inflated without a parent, because the root becomes a window of its own.
        LinearLayout root = (LinearLayout) LayoutInflater.from(service).inflate(R.layout.floating_toolbar, null);
        overlay.overlayRoot = root;
        overlay.toolbar = root;
        overlay.playButton = root.findViewById(R.id.ivPlay);
        overlay.toolbarIconA = root.findViewById(R.id.ivAddClick);
        overlay.toolbarIconB = root.findViewById(R.id.ivAddSwipe);
        overlay.toolbarIconE = root.findViewById(R.id.ivUndo);
        overlay.toolbarIconF = root.findViewById(R.id.ivSetting);
        overlay.toolbarIconH = root.findViewById(R.id.ivSaveScript);
        overlay.toolbarIconC = root.findViewById(R.id.ivClose);
        // Every button's listener receives the same overlay, so all of them act on the one session
        // state.
        overlay.playButton.setOnClickListener(new PlayToggleClickListener(overlay, isSingle, service, isFromDb, list));
        overlay.toolbarIconA.setOnClickListener(new StopClickListener(overlay, service));
        overlay.toolbarIconB.setOnClickListener(new PlayClickListener(overlay, service));
        overlay.toolbarIconE.setOnClickListener(new UndoClickListener(overlay));
        overlay.toolbarIconF.setOnClickListener(new MultipleSettingClickListener(overlay, isSingle));
        overlay.toolbarIconH.setOnClickListener(new RunClickListener(overlay, isSingle, service));
        overlay.toolbarIconC.setOnClickListener(new StartClickListener(overlay, isSingle, service));
        root.setOnTouchListener(new FloatingTouchListener(overlay));
        if (isSingle) {
            // The single target has its own settings (tap it); points are for the multi mode.
            for (ImageView icon : new ImageView[]{overlay.toolbarIconA, overlay.toolbarIconB, overlay.toolbarIconE, overlay.toolbarIconF}) {
                icon.setVisibility(View.GONE);
                // Also hides the child right after each icon, so each icon must be a direct child
                // of root with a sibling after it.
                root.getChildAt(root.indexOfChild(icon) + 1).setVisibility(View.GONE);
            }
        }
        SharedPreferences prefs = getSharedPreferences("AutoClickerGame", MODE_PRIVATE);
        // Passing WRAP_CONTENT as the size makes the window wrap its content both ways. The
        // position comes from the FLOATINGX and FLOATINGY preferences, or 0 and 100 pixels when
        // they are unset.
        overlay.rootParams = params(WindowManager.LayoutParams.WRAP_CONTENT, prefs.getInt("FLOATINGX", 0), prefs.getInt("FLOATINGY", 100));
        overlay.windowManager.addView(root, overlay.rootParams);
        // Runs the colour receiver once by hand with a null intent, so its work is done before any
        // broadcast arrives; the receiver therefore has to accept a null intent.
        overlay.gradientReceiver.onReceive(service, null);
    }

    public final void showTarget(AccessibilityAutoClickService service, ArrayList<GestureConfig> list) {
        AutoClickerConfig script = overlay.script;
        // The point size in dp, turned into pixels; the target window is this many pixels square.
        int size = (int) UnitConverter.dpToPx(ConfigDefaults.getPointSize(), service);
        overlay.currentAction = new ClickState(script.delayTime, script.clickDuration, script.swipeDuration);
        // phase and retries serve as the window's x and y, and the target starts centred. For
        // example, a width of 1080 and a size of 150 give x = (1080 - 150) / 2 = 465.
        overlay.currentAction.phase = (service.getResources().getDisplayMetrics().widthPixels - size) / 2;
        overlay.currentAction.retries = (service.getResources().getDisplayMetrics().heightPixels - size) / 2;
        // A saved first action replaces the centred default, both its times and its position; any
        // later entries go unused in single mode.
        if (list != null && !list.isEmpty()) {
            overlay.currentAction = point(list.get(0));
        }
        overlay.overlayView = new OverlayView(service);
        overlay.overlayParams = params(size, overlay.currentAction.phase, overlay.currentAction.retries);
        overlay.overlayView.setOnTouchListener(new BubbleTouchListener(overlay));
        overlay.windowManager.addView(overlay.overlayView, overlay.overlayParams);
    }

    /** A saved action back as a point: its delay, tap and swipe times and where it stood. */
    public static ClickState point(GestureConfig saved) {
        ClickState point = new ClickState(saved.totalTime, saved.repeatCount, saved.swipeDuration);
        point.phase = saved.startOffset;
        point.retries = saved.endOffset;
        return point;
    }

    /**
     * Builds a size-by-size window placed at (x, y) from the top-left corner.
     */
    public static WindowManager.LayoutParams params(int size, int x, int y) {
        // NOT_FOCUSABLE leaves key input to the app underneath and passes touches outside the
        // window down to it. LAYOUT_NO_LIMITS lets the window sit partly off screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = x;
        params.y = y;
        return params;
    }

    public static void register(Context context, BroadcastReceiver receiver, String action) {
        // The export flag can be passed from API 33. Apps targeting API 34 or later must pass one
        // for such receivers, or registration throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    public final Notification notification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Channels are needed from API 26. Creating a channel that already exists does not
            // change its importance, so running this on every start has no further effect.
            manager.createNotificationChannel(new NotificationChannel("clicker", "Auto Clicker", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "clicker");
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.drawable.ic_play).setContentTitle("Auto Clicker is running").build();
    }

    @Override
    public void onDestroy() {
        // overlay is null when the start stopped early. In that case stopReceiver was never
        // registered, and unregistering it would throw.
        if (overlay != null) {
            unregisterReceiver(stopReceiver);
            if (overlay.overlayShown) {
                // Tapping is stopped before the windows are removed.
                if (overlay.running) {
                    overlay.stopTapping(isSingle);
                }
                overlay.dismissOverlay(true);
            }
        }
        super.onDestroy();
    }
}
