/*
 * Click listener for the save-script dialog that renames a script in ScriptActivity. An empty name
 * only shows a toast, and an unchanged name just closes the dialog. A new name is written to the
 * given AutoClickerConfig and saved through singleScriptDao. It is also copied into the activity's
 * list entry at position, and that adapter row is refreshed before the dialog closes.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import databinding.DialogSaveScriptBinding;
import model.config.AutoClickerConfig;

public final class ScriptRenameClickListener implements View.OnClickListener {

    public ScriptRenameClickListener(ScriptCallbacks scriptHolder, DialogSaveScriptBinding dialogSaveScriptBinding, String str, AutoClickerConfig configEntity, int i, AlertDialog alertDialog) {
        this.holder = scriptHolder;
        this.binding = dialogSaveScriptBinding;
        this.name = str;
        this.script = configEntity;
        this.position = i;
        this.dialog = alertDialog;
    }

    public final ScriptCallbacks holder;
    public final DialogSaveScriptBinding binding;
    public final String name;
    public final AutoClickerConfig script;
    public final int position;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        ScriptCallbacks callbacks = this.holder;
        DialogSaveScriptBinding dialogSaveScriptBinding = this.binding;
        // TextUtils.isEmpty only rejects zero-length text, so a name made of spaces passes this
        // check.
        if (TextUtils.isEmpty(dialogSaveScriptBinding.scriptNameEdit.getText().toString())) {
            Toast.makeText(callbacks.activity, "Enter Script Name", 0).show();
        } else {
            EditText editText = dialogSaveScriptBinding.scriptNameEdit;
            // The text is compared with the name the dialog opened with; equal text skips the
            // database write and the adapter refresh.
            if (this.name.equals(editText.getText().toString())) {
                this.dialog.dismiss();
                return;
            }
            String obj = editText.getText().toString();
            AutoClickerConfig configEntity = this.script;
            configEntity.label = obj;
            callbacks.activity.database.singleScriptDao().update(configEntity);
            // The list entry is set on its own as well as the config passed in, so the label shown
            // stays in step even when they are different instances.
            callbacks.activity.scripts.get(this.position).label = editText.getText().toString();
            // Refreshes only the renamed row instead of the whole list.
            callbacks.activity.adapter.notifyItemChanged(this.position);
            this.dialog.dismiss();
        }
    }
}
