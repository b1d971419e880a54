package app.clicker.ui;

public final class LabelLocationUpdater implements Runnable {
    public final PointWindowManager manager;

    @Override
    public final void run() {
        int[] loc = new int[2];
        manager.labelView.getLocationOnScreen(loc);
        manager.settings.labelScreenX = loc[0];
        manager.settings.labelScreenY = loc[1];
    }

    public LabelLocationUpdater(PointWindowManager pointWindowManager) {
        this.manager = pointWindowManager;
    }
}
