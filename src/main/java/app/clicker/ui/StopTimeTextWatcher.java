/*
 * Validates the loop-count field of RepeatDialog while repeat is switched on, enabling save at
 * full opacity only for an int of at least 1.
 */
package app.clicker.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.Toast;

public final class StopTimeTextWatcher implements TextWatcher {

    public final RepeatDialog repeatDialog;
    public final ImageView view;
    public final Context context;

    public StopTimeTextWatcher(RepeatDialog repeatDialog, ImageView view, Context context) {
        this.repeatDialog = repeatDialog;
        this.view = view;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // With repeatDisabled set, edits change nothing. Otherwise "5" enables save, while "0"
            // or "-3" disables it and shows a toast on each such edit. Empty or non-numeric text
            // falls to the outer catch and disables save without a toast.
            if (!this.repeatDialog.repeatDisabled) {
                int i = Integer.parseInt(s.toString());
                try {
                    if (i < 1) {
                        this.view.setEnabled(false);
                        this.view.setAlpha(0.5f);
                        Toast.makeText(this.context, "Greater than 0 !", Toast.LENGTH_SHORT).show();
                    } else {
                        this.view.setEnabled(true);
                        this.view.setAlpha(1.0f);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            this.view.setEnabled(false);
            this.view.setAlpha(0.5f);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
