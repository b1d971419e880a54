/*
 * Carries the overlay as the DialogCallback handed to the multiple-setting RepeatDialog.
 */
package app.clicker.ui;

import callback.DialogCallback;

public final class MultiDialogCallback implements DialogCallback {
    public final ClickOverlay controller;

    public MultiDialogCallback(ClickOverlay overlay) {
        this.controller = overlay;
    }

}
