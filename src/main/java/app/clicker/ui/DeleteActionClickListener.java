/*
 * Click handler for the delete icon of ActionEditDialog; it hands the ClickState to onConfirm of
 * the ActionDialogBase it holds, which ActionEditDialog supplies as its delete dialog.
 */
package app.clicker.ui;

import android.view.View;

import callback.ActionDialogBase;
import model.config.ClickState;

public final class DeleteActionClickListener implements View.OnClickListener {

    public final ActionDialogBase dialog;
    public final ClickState action;

    public DeleteActionClickListener(ActionDialogBase dialog, ClickState action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        this.dialog.onConfirm(this.action);
    }
    
}
