/*
 * Runnable that reads the label view's current on-screen position and stores x in
 * settings.cycleCount and y in settings.cycleIndex of the given PointWindowManager.
 */
package app.clicker.ui;

public final class LabelLocationUpdater implements Runnable {
    public final PointWindowManager manager;

    @Override
    public final void run() {
        int[] loc = new int[2];
        manager.labelView.getLocationOnScreen(loc);
        manager.settings.cycleCount = loc[0];
        manager.settings.cycleIndex = loc[1];
    }

    public LabelLocationUpdater(PointWindowManager pointWindowManager) {
        this.manager = pointWindowManager;
    }
}
