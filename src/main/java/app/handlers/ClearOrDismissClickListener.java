/*
 * Click listener whose behaviour depends on mode. Mode 0 dismisses the AlertDialog held in target.
 * Any other value treats target as a ClearTextDelegate: it empties that delegate's EditText and
 * then refreshes its clear state.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import textfield.ClearTextDelegate;

public final class ClearOrDismissClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. The target must have the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ClearOrDismissClickListener(int index, Object obj) {
        this.mode = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
        } else {
            ClearTextDelegate holder = (ClearTextDelegate) this.target;
            EditText editText = holder.editText;
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                holder.refreshClearState();
            }
        }
    }
}
