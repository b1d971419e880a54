package listener;

import model.config.ClickState;

/** Told when a point is deleted from its dialog. */
public interface ActionListener {
    void onAction(ClickState settings);
}
