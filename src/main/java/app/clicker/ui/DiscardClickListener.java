/*
 * Forwards a click to the setting-dialog host as onDiscard(true), casting the stored
 * DiscardListener back to ClickOverlay.SettingDialogHost.
 */
package app.clicker.ui;

import android.view.View;

import listener.DiscardListener;

public final class DiscardClickListener implements View.OnClickListener {
    public final DiscardListener host;

    public DiscardClickListener(ClickOverlay.SettingDialogHost settingHost) {
        this.host = settingHost;
    }

    @Override
    public final void onClick(View view) {
        ((ClickOverlay.SettingDialogHost) host).onDiscard(true);
    }
}
