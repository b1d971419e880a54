package model.config;

/**
 * Holds transient state about an active click repeater.
 */
public final class ClickState {
    public int  phase; // Click phase.
    public int   tickCount; // Ticks elapsed.
    public long  startTime; // When started.
    public int   retries;
    public int   index; // Current gesture.
    public int   limit;
    public boolean running; // Is running.
    public int   step; // Starts at 1.
    public int   cycleIndex;
    public int   holdCount;
    public int   releaseCount;
    public int   delayCounter;
    public int   swipeCounter;
    public int   cycleCount;

    public ClickState () {
    }

    public ClickState(
            long startTime,
            int  index,
            int  limit
    ) {
        running      = false;
        tickCount    = phase = 0;
        this.startTime     = startTime;
        this.index         = index;
        this.limit         = limit;
        step         = 1;
        retries      = 0;
        holdCount    = releaseCount = 0;
        delayCounter = swipeCounter = cycleCount = 0;
        cycleIndex   = 0;
    }
}
