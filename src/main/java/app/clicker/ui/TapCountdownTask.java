package app.clicker.ui;

import android.os.Handler;

import timer.TickRunnable;
import timer.Ticker;

public final class TapCountdownTask implements Runnable {
    public final ClickOverlay binder;
    public final boolean asInput;

    public TapCountdownTask(final ClickOverlay binder, final boolean asInput) {
        this.binder = binder;
        this.asInput = asInput;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Ticker ticker = binder.ticker;
        Ticker.TickListener listener = new Ticker.TickListener() {
            @Override
            public final void tick(long elapsedTime) {
                if (binder.running) {
                    if (binder.script.tapSpacing != 2 || binder.script.randomized) {
                        return;
                    }
                    // Stop after specified time.
                    if (binder.ticker.elapsed >= binder.script.stopLoopTime) {
                        binder.stopTapping(asInput);
                    }
                }
            }
        };
        // Restart the ticker from zero with a one second delay.
        Handler handler = ticker.handler;
        handler.removeCallbacks(ticker.tickRunnable);
        ticker.elapsed = 0L;
        handler.postDelayed(ticker.tickRunnable = new TickRunnable(ticker, listener), 1000L);
    }
}
