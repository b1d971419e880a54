package app.clicker.ui;

import android.view.View;

import callback.SettingHost;

public final class DiscardClickListener implements View.OnClickListener {
    public final SettingHost host;

    public DiscardClickListener(ScriptOverlay.SettingDialogHost settingHost) {
        this.host = settingHost;
    }

    @Override
    public final void onClick(View view) {
        ((ScriptOverlay.SettingDialogHost) host).close(true);
    }
}
