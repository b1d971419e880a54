/*
 * Keeps an image button enabled only while the watched text is non-empty, rechecking the whole
 * text on every change; the before and after callbacks do nothing.
 */
package app.clicker.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

public final class ButtonEnableTextWatcher implements TextWatcher {
    public final ImageView button;

    public ButtonEnableTextWatcher(ImageView button) {
        this.button = button;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean isEmpty = s.toString().isEmpty();
        button.setEnabled(!isEmpty);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
