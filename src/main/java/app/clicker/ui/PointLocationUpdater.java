/*
 * Runnable that reads the point view's current on-screen position and stores x in
 * settings.delayCounter and y in settings.swipeCounter of the given PointWindowManager.
 */
package app.clicker.ui;

public final class PointLocationUpdater implements Runnable {
    public final PointWindowManager manager;

    @Override
    public final void run() {
        int[] loc = new int[2];
        manager.pointView.getLocationOnScreen(loc);
        manager.settings.delayCounter = loc[0];
        manager.settings.swipeCounter = loc[1];
    }

    public PointLocationUpdater(PointWindowManager pointWindowManager) {
        this.manager = pointWindowManager;
    }
}
