/*
 * Click handler that saves a script under the typed name: a non-empty name is written to the
 * config's label and the config is passed to onSave, while an empty field shows a toast and
 * changes nothing.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import listener.ScriptDialogBase;
import model.config.AutoClickerConfig;

public final class SaveScriptClickListener implements View.OnClickListener {

    public final EditText nameField;
    public final AutoClickerConfig action;
    public final ScriptDialogBase saveCallback;
    public final Context context;

    public SaveScriptClickListener(EditText nameField, AutoClickerConfig action, ScriptDialogBase saveCallback, Context context) {
        this.nameField = nameField;
        this.action = action;
        this.saveCallback = saveCallback;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Only the empty string is refused; a name made of spaces passes and becomes the label.
        if (!nameField.getText().toString().isEmpty()) {
            this.action.label = this.nameField.getText().toString();
            this.saveCallback.onSave(this.action);

        } else {
            Toast.makeText(context, "Enter Scrip Name", Toast.LENGTH_SHORT).show();
        }
    }
}
