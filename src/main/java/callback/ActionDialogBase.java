package callback;

import model.config.ClickState;

/** Host of a point's edit dialog: save and delete hand the point on, cancel closes. */
public interface ActionDialogBase {
    void onConfirm(ClickState settings);

    void cancel();
}
