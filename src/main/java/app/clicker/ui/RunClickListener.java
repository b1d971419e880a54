/*
 * Handles the run button. While the overlay is idle, it opens the overlay's save dialog, either
 * for an existing script (isUpdate, with no action list) or with the actions built from the
 * current markers.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

import java.util.ArrayList;

import model.config.GestureConfig;

public final class RunClickListener implements View.OnClickListener {

    public final Context service;
    public final ClickOverlay controller;
    public final boolean isUpdate;

    public RunClickListener(ClickOverlay overlay, boolean isUpdate, AccessibilityAutoClickService accessibilityAutoClickService) {
        this.controller = overlay;
        this.isUpdate = isUpdate;
        this.service = accessibilityAutoClickService;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing while the overlay is running.
        if (controller.running) {
            return;
        }
        if (isUpdate) {
            controller.showSaveDialog(service, null, isUpdate, false);
        } else {
            ArrayList<GestureConfig> actionList = controller.buildActionList();
            // A new script needs at least one action; an empty list only shows a toast.
            // showSaveDialog gets false as its last argument here, where SaveClickListener passes
            // true.
            if (actionList.size() > 0) {
                controller.showSaveDialog(service, actionList, isUpdate, false);
            } else {
                Toast.makeText(service, "Add Script First!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
