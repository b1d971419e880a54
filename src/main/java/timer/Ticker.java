package timer;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts how long a run has lasted: its TickRunnable adds a second to elapsed (in ms) and tells the listener.
 */
public final class Ticker {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TickRunnable tickRunnable;
    public long elapsed = 0L;

    public interface TickListener {
        void tick(long elapsedTime);
    }
}
