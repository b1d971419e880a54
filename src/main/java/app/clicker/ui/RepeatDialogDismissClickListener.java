/*
 * Closes the host's extra dialog on click, reaching it through the host's controller.
 */
package app.clicker.ui;

import android.view.View;

import callback.DialogCallback;

public final class RepeatDialogDismissClickListener implements View.OnClickListener {
    public final DialogCallback dialogHost;

    public RepeatDialogDismissClickListener(MultiDialogCallback dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because the only constructor accepts nothing but a MultiDialogCallback.
        MultiDialogCallback hostDialog = (MultiDialogCallback) this.dialogHost;
        hostDialog.controller.extraDialog.dismiss();
    }
}
