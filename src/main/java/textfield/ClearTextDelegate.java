package textfield;

import android.view.View;
import android.widget.EditText;

/** A text field's clear icon: ClearOrDismissClickListener clears the field, then the icon shows only while it holds text. */
public class ClearTextDelegate {
    public final EditText editText;
    public final View clearIcon;

    public ClearTextDelegate(EditText editText, View clearIcon) {
        this.editText = editText;
        this.clearIcon = clearIcon;
    }

    public void refreshClearState() {
        clearIcon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
