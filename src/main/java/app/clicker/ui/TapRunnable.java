package app.clicker.ui;

import android.util.Log;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

import java.text.SimpleDateFormat;

public final class TapRunnable implements Runnable {
    public final ClickOverlay binder;
    public final int x;
    public final int y;
    public final boolean asInput;

    public TapRunnable(final ClickOverlay binder, final int x, final int y, final boolean asInput) {
        this.binder = binder;
        this.x = x;
        this.y = y;
        this.asInput = asInput;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean running = binder.running;
        ClickOverlay clickOverlay = binder;
        // Tap and re-schedule next tap.
        if (running)
            clickOverlay.handler.postDelayed(this, clickOverlay.script.delayTime);
        Log.d("Tapping", new SimpleDateFormat("hh:mm:ss.SSS").format(Long.valueOf(System.currentTimeMillis())) + "");
        AccessibilityAutoClickService.instance.tap(this.x, this.y, clickOverlay.currentAction.index);
        clickOverlay.tapCount++;
        // With repeat off, stop after one tap; in count mode, once the loop limit is reached.
        if (clickOverlay.script.randomized || clickOverlay.script.tapSpacing == 3 && clickOverlay.tapCount >= clickOverlay.script.loopLimit) {
            clickOverlay.stopTapping(this.asInput);
        }
    }
}
