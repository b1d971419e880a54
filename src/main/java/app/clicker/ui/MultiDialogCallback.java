package app.clicker.ui;

import callback.DialogCallback;

public final class MultiDialogCallback implements DialogCallback {
    public final ScriptOverlay controller;

    public MultiDialogCallback(ScriptOverlay overlay) {
        this.controller = overlay;
    }

}
