/*
 * Click handler for the action editor's save icon: it parses the delay into startTime and the
 * swipe time into limit, then passes the action to onConfirm.
 */
package app.clicker.ui;

import android.view.View;
import android.widget.EditText;

import callback.ActionDialogBase;
import model.config.ClickState;

public final class SwipeSaveClickListener implements View.OnClickListener {

    public final ClickState action;

    public final EditText delayField;
    public final EditText swipeTimeField;
    public final ActionDialogBase dialog;

    public SwipeSaveClickListener(ClickState action, EditText delayField, EditText swipeTimeField, ActionDialogBase dialog) {
        this.action = action;
        this.delayField = delayField;
        this.swipeTimeField = swipeTimeField;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // modified is set before parsing, so a failed parse still marks the overlay changed; if
        // the delay parses but the swipe time does not, startTime is already updated while limit
        // keeps its old value and onConfirm is skipped.
        ClickOverlay.modified = true;
        try {
            this.action.startTime = Integer.parseInt(this.delayField.getText().toString());
            this.action.limit = Integer.parseInt(this.swipeTimeField.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        this.dialog.onConfirm(this.action);
    }
}
