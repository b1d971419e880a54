/*
 * Builds the single-point settings dialog on a given view. The interval field is filled from the
 * config, and a RepeatDialog on the same view handles the stop-mode part. The save button writes
 * the fields back into the config before passing it to the callback. Neither button dismisses the
 * dialog here; that is left to the callback.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.views.TimeEditText;

import app.clicker.ui.AlphaTextWatcher;
import app.clicker.ui.RepeatDialog;
import listener.ScriptDialogBase;
import model.config.AutoClickerConfig;

/** The single-point settings dialog: interval and stop mode; save hands the edited copy to its callback. */
public final class PointSettingDialogBuilder extends AlertDialog.Builder {

    public PointSettingDialogBuilder(View dialogView, Context ctx, final AutoClickerConfig config, final ScriptDialogBase callback) {
        super(ctx, R.style.MyAlertDialogTheme);
        setView(dialogView);
        // The stop mode part is RepeatDialog's: its mode icons, repeat switch and fields.
        final RepeatDialog repeatDialog = new RepeatDialog(dialogView, ctx, config, null);
        final ImageView ivSave = dialogView.findViewById(R.id.ivSave);
        final EditText etInterval = dialogView.findViewById(R.id.etDelayTime);
        final EditText etLoop = dialogView.findViewById(R.id.etLoop);
        final TimeEditText timeStop = dialogView.findViewById(R.id.tvTimeStop);
        etInterval.setText(config.delayTime + "");
        etInterval.addTextChangedListener(new AlphaTextWatcher(ivSave));

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The config passed in is changed in place. If a later field fails to parse,
                    // the values set before it stay changed while onSave is not called.
                    config.delayTime = Long.parseLong(etInterval.getText().toString());
                    config.randomized = repeatDialog.repeatDisabled;
                    // With repeat disabled, the stop fields keep the values they already had.
                    if (!repeatDialog.repeatDisabled) {
                        config.tapSpacing = repeatDialog.repeatMode;
                        // Mode 3 means cycling with a loop count, mode 2 means a time limit, and
                        // any other mode means infinite.
                        config.cycling = repeatDialog.repeatMode == 3;
                        config.timed = repeatDialog.repeatMode == 2;
                        config.infinite = !config.cycling && !config.timed;
                        if (config.cycling) {
                            config.loopLimit = Long.parseLong(etLoop.getText().toString());
                        } else if (config.timed) {
                            // Total seconds, then milliseconds: 01:30:15 gives (1 * 60 + 30) * 60
                            // + 15 = 5415 s, so 5415000 ms. The 60L keeps the whole sum in long.
                            config.stopLoopTime = ((timeStop.getHour() * 60L + timeStop.getMinutes()) * 60 + timeStop.getSeconds()) * 1000;
                        }
                    }
                } catch (NumberFormatException e) {
                    // A bad number ends the click quietly: no callback is made and nothing here
                    // closes the dialog.
                    return;
                }
                callback.onSave(config);
            }
        });
        dialogView.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.cancel();
            }
        });
    }
}
