/*
 * Click handler for the duration option in RepeatDialog: unless repeatDisabled is set, it marks
 * imageDuration as selected and the other two icons as unselected, then sets the shared repeatMode
 * to 2, which RepeatSaveClickListener saves as a stop time built from hours, minutes and seconds.
 */
package app.clicker.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public final class DurationModeClickListener implements View.OnClickListener {

    public final RepeatDialog repeatDialog;
    public final Context context;
    public final ImageView imageDuration;
    public final ImageView imageInfinite;
    public final ImageView imageCycles;

    public DurationModeClickListener(RepeatDialog repeatDialog, Context context, ImageView imageDuration, ImageView imageInfinite, ImageView imageCycles) {
        this.repeatDialog = repeatDialog;
        this.context = context;
        this.imageDuration = imageDuration;
        this.imageInfinite = imageInfinite;
        this.imageCycles = imageCycles;
    }

    @Override
    public void onClick(View v) {
        if (this.repeatDialog.repeatDisabled) {
            return;
        }
        RepeatDialog.setModeIcons(this.context, imageDuration, imageInfinite, imageCycles);
        this.repeatDialog.repeatMode = 2;
    }
    
}
