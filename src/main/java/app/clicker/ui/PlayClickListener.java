/*
 * Adds a new action view with addActionView(context, true, null) when toolbar icon B is fully
 * opaque and more than 300 ms have passed since the shared controller.startTime, which is then
 * reset. ClickOverlay.modified is set on every click, even a rejected one.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;

public final class PlayClickListener implements View.OnClickListener {
    public final ClickOverlay controller;
    public final Context context;

    public PlayClickListener(ClickOverlay overlay, AccessibilityAutoClickService accessibilityAutoClickService) {
        this.controller = overlay;
        this.context = accessibilityAutoClickService;
    }

    @Override
    public final void onClick(View view) {
        ClickOverlay.modified = true;
        if (controller.toolbarIconB.getAlpha() == 1 && Math.abs(System.currentTimeMillis() - controller.startTime) > 300) {
            controller.addActionView(context, true, null);
            controller.startTime = System.currentTimeMillis();
        }
    }
}
