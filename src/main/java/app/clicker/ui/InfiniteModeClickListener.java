/*
 * Click handler for the infinite option in RepeatDialog: unless repeatDisabled is set, it marks
 * imageInfinite as selected and the other two icons as unselected, then sets the shared repeatMode
 * to 1, which RepeatSaveClickListener saves by setting infinite and clearing cycling and timed.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class InfiniteModeClickListener implements View.OnClickListener{

    public final RepeatDialog repeatDialog;
    public final Context context;
    public final ImageView imageInfinite;
    public final ImageView imageDuration;
    public final ImageView imageOff;

    public InfiniteModeClickListener(RepeatDialog repeatDialog, Context context, ImageView imageInfinite, ImageView imageDuration, ImageView imageOff) {
        this.repeatDialog = repeatDialog;
        this.context = context;
        this.imageInfinite = imageInfinite;
        this.imageDuration = imageDuration;
        this.imageOff = imageOff;
    }

    @Override
    public void onClick(View v) {
        if (this.repeatDialog.repeatDisabled) {
            return;
        }
        RepeatDialog.setModeIcons(this.context, imageInfinite, imageDuration, imageOff);
        this.repeatDialog.repeatMode = 1;
    }
}
