package listener;

import model.config.AutoClickerConfig;

/** Host of the script name and single-point settings dialogs: save hands the edited script on, cancel closes. */
public interface ScriptDialogBase {
    void onSave(AutoClickerConfig script);

    void cancel();
}
