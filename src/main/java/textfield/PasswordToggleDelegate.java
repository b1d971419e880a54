package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field's show/hide icon: DualClickListener flips the masking, then the icon is selected while the text shows. */
public class PasswordToggleDelegate {
    public final EditText textField;
    public final View toggleIcon;

    public PasswordToggleDelegate(EditText textField, View toggleIcon) {
        this.textField = textField;
        this.toggleIcon = toggleIcon;
    }

    public void refreshToggleState() {
        toggleIcon.setSelected(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
