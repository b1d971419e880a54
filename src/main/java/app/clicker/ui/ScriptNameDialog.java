/*
 * Sets up the script-naming dialog's view. The name field is prefilled from config.label when it
 * has text, and ButtonEnableTextWatcher is tied to the save icon. Save runs
 * SaveScriptClickListener and cancel runs CancelClickListener, both reporting to the same
 * ScriptDialogBase.
 */
package app.clicker.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obbelor.automaticclicker.autotap.technologies.R;

import listener.ScriptDialogBase;
import model.config.AutoClickerConfig;

/** Dialog for naming and saving a script. */
public final class ScriptNameDialog extends AlertDialog.Builder {

    public ScriptNameDialog(View dialogView, Context ctx, AutoClickerConfig config, ScriptDialogBase dialog) {
        super(ctx, R.style.MyAlertDialogTheme);
        setView(dialogView);

        EditText etName = dialogView.findViewById(R.id.etName);
        ImageView ivSave = dialogView.findViewById(R.id.ivSave);
        ImageView cancel = dialogView.findViewById(R.id.ivCancel);

        // The prefill is done before the watcher is attached, so it does not trigger
        // ButtonEnableTextWatcher.
        if (config.label != null && !config.label.isEmpty()) {
            etName.setText(config.label);
        }

        etName.addTextChangedListener(new ButtonEnableTextWatcher(ivSave));

        ivSave.setOnClickListener(new SaveScriptClickListener(etName, config, dialog, ctx));

        cancel.setOnClickListener(new CancelClickListener(dialog));
    }










}
