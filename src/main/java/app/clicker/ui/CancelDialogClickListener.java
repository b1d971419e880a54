/*
 * Click handler that calls cancel on its ActionDialogBase; ActionEditDialog attaches it to the
 * cancel icon of the action editor.
 */
package app.clicker.ui;

import android.view.View;

import callback.ActionDialogBase;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final ActionDialogBase dialog;

    public CancelDialogClickListener(ActionDialogBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
