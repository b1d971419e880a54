package timer;

/**
 * One tick of a Ticker: adds a second, posts itself a second later and tells the listener (which may stop it).
 */
public final class TickRunnable implements Runnable {
    public final Ticker ticker;
    public final Ticker.TickListener listener;

    public TickRunnable(Ticker ticker, Ticker.TickListener listener) {
        this.ticker = ticker;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ticker.elapsed += 1000L;
        ticker.handler.postDelayed(this, 1000L);
        listener.tick(ticker.elapsed);
    }
}
