/*
 * Click listener with two behaviours chosen by mode. Mode 0 treats target as a MainActivity and,
 * unless FloatingService is running, selects the multi-point icon and deselects the single-point
 * one. Any other mode treats target as a PasswordToggleDelegate and flips its text field between
 * masked and plain text, putting the cursor back where it was.
 */
package app.handlers;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import textfield.PasswordToggleDelegate;

public final class DualClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DualClickListener(int index, Object obj) {
        this.mode = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            int i = MainActivity.DEFAULT_FLAGS;
            if (mainActivity.isServiceRunning(FloatingService.class)) {
                // A running service blocks the switch; the icons stay as they are and only a short
                // toast (duration 0 is Toast.LENGTH_SHORT) is shown.
                Toast.makeText(mainActivity, "Stop service first", 0).show();
            } else {
                mainActivity.binding.ivSinglePont.setSelected(false);
                mainActivity.binding.ivMultiPont.setSelected(true);
            }
        } else {
            PasswordToggleDelegate delegate = (PasswordToggleDelegate) this.target;
            TextView textView = delegate.textField;
            if (textView != null) {
                boolean isPasswordVisible;
                // The cursor end is saved here so it can be restored after the transformation
                // method changes. A negative value, meaning no selection, is not restored.
                int start = textView.getSelectionEnd();
                TextView textView2 = delegate.textField;
                // The flag ends up true only when a PasswordTransformationMethod currently masks
                // the text. A null field or any other method leaves it false.
                if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                    isPasswordVisible = false;
                } else {
                    isPasswordVisible = true;
                }
                // Masked text is unmasked by clearing the method; unmasked text gets the shared
                // PasswordTransformationMethod instance.
                if (isPasswordVisible) {
                    delegate.textField.setTransformationMethod(null);
                } else {
                    delegate.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (start >= 0) {
                    delegate.textField.setSelection(start);
                }
                // Runs after the method swap and cursor restore, so the delegate sees the field's
                // new state.
                delegate.refreshToggleState();
            }
        }
    }
}
