/*
 * Text watcher on the stop-time field of RepeatDialog; each edit only reads the dialog's
 * repeatDisabled flag into a local, leaving the field, the save button and the dialog state as
 * they were.
 */
package app.clicker.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class RepeatTextWatcher implements TextWatcher {
    public final RepeatDialog repeatDialog;

    public RepeatTextWatcher(RepeatDialog repeatDialog) {
        this.repeatDialog = repeatDialog;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            boolean disabled = this.repeatDialog.repeatDisabled;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
