// Stand-in for the colour picker library: a small working colour wheel.
package picker;

import android.content.DialogInterface;

/** The OK button: hands the wheel's selected colour to the listener. */
public class SelectedColorClickListener implements DialogInterface.OnClickListener {
    private final ColorDialogBuilder builder;
    private final ColorSelectedListener listener;

    public SelectedColorClickListener(ColorDialogBuilder builder, ColorSelectedListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.pickerView.getSelectedColor());
    }
}
