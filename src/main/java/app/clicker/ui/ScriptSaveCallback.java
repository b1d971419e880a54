package app.clicker.ui;

import listener.ScriptDialogBase;
import model.config.AutoClickerConfig;

public final class ScriptSaveCallback implements ScriptDialogBase {

    public final AutoClickerConfig model;
    public final ClickOverlay binder;

    public ScriptSaveCallback(ClickOverlay binder, AutoClickerConfig script) {
        this.binder = binder; //to make reference to controller object.
        this.model = script;
    }
    @Override
    public final void onSave(AutoClickerConfig script) {
        binder.modified = true;
        this.binder.script = this.model;
        // Count mode clears the other stop modes.
        if (this.binder.script.randomized) {
            this.binder.script.tapSpacing = 3;
            this.binder.script.loopLimit=0;
            this.binder.script.infinite = false;
            this.binder.script.cycling = false;
            this.binder.script.timed = false;
        } else if (this.binder.script.infinite) {
            this.binder.script.stopLoopTime = 0;
            this.binder.script.loopLimit=0;
        } else if (this.binder.script.cycling) {
            this.binder.script.stopLoopTime = 0;
        } else if (this.binder.script.timed) {
            this.binder.script.loopLimit=0;
        }
        this.binder.script=model;
        if(this.binder.script.loopLimit < 1)
            this.binder.script.loopLimit =1;
        binder.confirmDialog.dismiss();
    }

    @Override
    public final void cancel() {
        binder.confirmDialog.dismiss();
    }
}
