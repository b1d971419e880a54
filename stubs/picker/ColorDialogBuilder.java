// Stand-in for the colour picker library: a small working colour wheel.
package picker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import wheel.ColorWheelView;

/** Builds the colour dialog: an AlertDialog showing a colour wheel, starting at initialColors[0] when set. */
public class ColorDialogBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorWheelView pickerView;
    public final Integer[] initialColors = new Integer[1];

    public ColorDialogBuilder(Context context) {
        dialogBuilder = new AlertDialog.Builder(context);
        pickerView = new ColorWheelView(context);
    }

    public AlertDialog build() {
        if (initialColors[0] != null) {
            pickerView.setSelectedColor(initialColors[0]);
        }
        dialogBuilder.setView(pickerView);
        return dialogBuilder.create();
    }
}
