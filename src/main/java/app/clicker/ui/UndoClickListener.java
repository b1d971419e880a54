/*
 * Removes the newest action. The last entry of actionViews has removeViews called and is dropped,
 * and the last entry of actionItems is dropped too. This runs only when toolbar icon E is fully
 * opaque and more than 300 ms have passed since controller.startTime. Each list is checked for
 * emptiness on its own, so an empty list is simply skipped.
 */
package app.clicker.ui;

import android.view.View;

public final class UndoClickListener implements View.OnClickListener {
    public final ClickOverlay controller;

    public UndoClickListener(ClickOverlay overlay) {
        this.controller = overlay;
    }

    @Override
    public final void onClick(View view) {
        if (controller.toolbarIconE.getAlpha() == 1 && Math.abs(System.currentTimeMillis() - controller.startTime) > 300) {
            ClickOverlay.modified = true;

            if (controller.actionViews.size() > 0) {
                controller.actionViews.get(controller.actionViews.size() - 1).removeViews();
                controller.actionViews.remove(controller.actionViews.size() - 1);
            }

            if (controller.actionItems.size() > 0) {
                controller.actionItems.remove(controller.actionItems.size() - 1);
            }

            controller.startTime = System.currentTimeMillis();
        }
    }
}
