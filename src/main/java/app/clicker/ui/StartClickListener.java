/*
 * Handles the button that ends the overlay session. When ClickOverlay.modified is set, it shows
 * the discard dialog instead of closing. Otherwise it stops any running taps, stops
 * FloatingService and broadcasts RECEIVER_ACTIVITY, and it dismisses the overlay only when
 * toolbarIconC is fully opaque.
 */
package app.clicker.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

public final class StartClickListener implements View.OnClickListener {
    public final ClickOverlay controller;
    public final boolean isUpdate;
    public final Context service;

    public StartClickListener(ClickOverlay overlay, boolean isUpdate, AccessibilityAutoClickService accessibilityAutoClickService) {
        this.controller = overlay;
        this.isUpdate = isUpdate;
        this.service = accessibilityAutoClickService;
    }

    @Override
    public final void onClick(View view) {
        if (ClickOverlay.modified) {
            // An update goes straight to the discard dialog; a new script rebuilds its action list
            // first.
            if (isUpdate) {
                controller.showDiscardDialog(service, isUpdate);
            } else {
                controller.buildActionList();
                controller.showDiscardDialog(service, isUpdate);
            }
        } else {
            if (controller.running) {
                // Tapping is stopped before the service is stopped.
                controller.stopTapping(isUpdate);
            }
            Context context = service;
            context.stopService(new Intent(context, FloatingService.class));
            context.sendBroadcast(new Intent("RECEIVER_ACTIVITY"));

            if (controller.toolbarIconC.getAlpha() == 1) {
                controller.dismissOverlay(true);
            }
        }
    }
}
