/*
 * Text watcher that enables its ImageView at full opacity only when the text parses as an int of
 * at least 100, and otherwise disables it at half opacity.
 */
package app.clicker.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

public final class AlphaTextWatcher implements TextWatcher {

    public final ImageView view;

    public AlphaTextWatcher(ImageView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any parse failure lands in the outer catch: empty text, a lone minus sign or a number
        // past the int range all disable the view, just as "99" does, while "100" enables it.
        try {
            int i = Integer.parseInt(s.toString());
            try {
                if (i < 100) {
                    this.view.setAlpha(0.5f);
                    this.view.setEnabled(false);
                } else {
                    this.view.setAlpha(1.0f);
                    this.view.setEnabled(true);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.view.setAlpha(0.5f);
            this.view.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
