// Stand-in for the colour picker library: a small working colour wheel.
package picker;

import android.content.DialogInterface;

/** Told the colour picked when the dialog's OK is pressed. */
public interface ColorSelectedListener {
    void onClick(DialogInterface dialog, int color);
}
