/*
 * Click handler for the loop-count option in RepeatDialog: it marks imageCycles2 as the selected
 * icon and the other two as unselected, then sets the shared repeatMode to 3, which
 * RepeatSaveClickListener saves by reading the count field into loopLimit.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class CyclesModeClickListener implements View.OnClickListener {

    public final RepeatDialog repeatDialog;
    public final Context context;
    public final ImageView imageCycles2;
    public final ImageView imageInfinite;
    public final ImageView imageCycles;

    public CyclesModeClickListener(RepeatDialog repeatDialog, Context context, ImageView imageCycles2, ImageView imageInfinite, ImageView imageCycles) {
        this.repeatDialog = repeatDialog;
        this.context = context;
        this.imageCycles2 = imageCycles2;
        this.imageInfinite = imageInfinite;
        this.imageCycles = imageCycles;
    }

    @Override
    public void onClick(View v) {
        // While repeatDisabled is true, the click changes neither the icons nor repeatMode.
        if (this.repeatDialog.repeatDisabled) {
            return;
        }
        RepeatDialog.setModeIcons(this.context, imageCycles2, imageInfinite, imageCycles);
        this.repeatDialog.repeatMode = 3;
    }
}
