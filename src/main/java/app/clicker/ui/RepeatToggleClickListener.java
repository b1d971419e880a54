/*
 * Click handler for the repeat switch in RepeatDialog: it flips the shared repeatDisabled flag,
 * shows or hides the mode section, and swaps the switch icon to match.
 */
package app.clicker.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbelor.automaticclicker.autotap.technologies.R;

public final class RepeatToggleClickListener implements View.OnClickListener  {

    public final RepeatDialog repeatDialog;
    public final ConstraintLayout layout;
    public final ImageView icon;

    public RepeatToggleClickListener(RepeatDialog repeatDialog, ConstraintLayout layout, ImageView icon) {
        this.repeatDialog = repeatDialog;
        this.layout = layout;
        this.icon = icon;
    }


    @Override
    public void onClick(View v) {


        int icon_value;
        // Hiding uses GONE, so the section frees its space; switching repeat back on does not
        // re-run validation, so the save button keeps the state it last had.
        if (this.repeatDialog.repeatDisabled) {
            this.repeatDialog.repeatDisabled = false;
            this.layout.setVisibility(View.VISIBLE);
            icon_value = R.drawable.ic_switch_on;
        } else {
            this.repeatDialog.repeatDisabled = true;
            this.layout.setVisibility(View.GONE);
            icon_value = R.drawable.ic_switch_off;
        }
        this.icon.setImageResource(icon_value);
    }
}
