/*
 * Click handler that cancels the ScriptDialogBase it was built with; ScriptNameDialog attaches it
 * to its cancel icon.
 */
package app.clicker.ui;

import android.view.View;

import listener.ScriptDialogBase;

public final class CancelClickListener implements View.OnClickListener {

    public final ScriptDialogBase dialog;

    public CancelClickListener(ScriptDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
    
}
