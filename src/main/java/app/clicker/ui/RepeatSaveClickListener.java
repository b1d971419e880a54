/*
 * Saves the RepeatDialog choices into the AutoClickerConfig when save is clicked, then sets
 * ClickOverlay.modified and dismisses the host's extra dialog. repeatDisabled is copied into
 * randomized. With repeat on, repeatMode goes into tapSpacing and picks which one of infinite,
 * cycling and timed is set, while the other two are cleared.
 */
package app.clicker.ui;

import android.view.View;
import android.widget.EditText;

import com.obbelor.automaticclicker.autotap.technologies.views.TimeEditText;

import callback.DialogCallback;
import model.config.AutoClickerConfig;

public final class RepeatSaveClickListener
        implements View.OnClickListener {

    public final RepeatDialog repeatDialog;
    public final AutoClickerConfig action;
    public final EditText countField;
    public final TimeEditText timeField;
    public final DialogCallback dialogHost;

    public RepeatSaveClickListener(RepeatDialog repeatDialog,
                            AutoClickerConfig action,
                            EditText countField,
                            TimeEditText timeField,
                            MultiDialogCallback dialogHost) {
        this.repeatDialog = repeatDialog;
        this.action = action;
        this.countField = countField;
        this.timeField = timeField;
        this.dialogHost = dialogHost;
    }

    @Override
    public void onClick(View v) {
        this.action.randomized = this.repeatDialog.repeatDisabled;
        // With repeat off, all three flags are cleared, and tapSpacing, loopLimit and stopLoopTime
        // keep their old values.
        if (this.repeatDialog.repeatDisabled) {
            this.action.infinite = false;
            this.action.cycling = false;
            this.action.timed = false;
        } else {
            this.action.tapSpacing = this.repeatDialog.repeatMode;
            if (this.repeatDialog.repeatMode == 3) {
                this.action.loopLimit = Long.parseLong(this.countField.getText().toString());
                this.action.infinite = false;
                this.action.cycling = true;
                this.action.timed = false;
            } else if (this.repeatDialog.repeatMode == 2) {

                // Stop time is in milliseconds: 1 h 30 min 15 s gives 3,600,000 + 1,800,000 +
                // 15,000 = 5,415,000. The sums are int, which holds up to 2,147,483,647 ms, about
                // 596 hours.
                int h = this.timeField.getHour() * 60 * 60 * 1000;
                int m = this.timeField.getMinutes() * 60 * 1000;
                int s = this.timeField.getSeconds() * 1000;
                this.action.stopLoopTime = h + m + s;
                this.action.infinite = false;
                this.action.cycling = false;
                this.action.timed = true;
            } else {
                this.action.infinite = true;
                this.action.cycling = false;
                this.action.timed = false;
            }
        }

        // The constructor only accepts a MultiDialogCallback, so this cast always holds.
        MultiDialogCallback hostDialog = (MultiDialogCallback) this.dialogHost;
        ClickOverlay.modified = true;
        hostDialog.controller.extraDialog.dismiss();


    }
}
