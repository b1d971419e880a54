/*
 * Adds a new action view with addActionView(context, false, null), the counterpart of
 * PlayClickListener's true, when toolbar icon A is fully opaque and more than 300 ms have passed
 * since controller.startTime. ClickOverlay.modified is set on every click.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

public final class StopClickListener implements View.OnClickListener {
    public final ClickOverlay controller;
    public final Context context;

    public StopClickListener(ClickOverlay overlay, AccessibilityAutoClickService accessibilityAutoClickService) {
        this.controller = overlay;
        this.context = accessibilityAutoClickService;
    }

    @Override
    public final void onClick(View view) {
        ClickOverlay.modified = true;
        if (controller.toolbarIconA.getAlpha() == 1 && Math.abs(System.currentTimeMillis() - controller.startTime) > 300) {
            controller.addActionView(context, false, null);
            controller.startTime = System.currentTimeMillis();
        }
    }
}
