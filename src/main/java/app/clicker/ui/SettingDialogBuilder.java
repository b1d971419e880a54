/*
 * Builds the save/discard/dismiss dialog from an inflated view that must contain ImageViews
 * ivSave, ivDiscard and ivDismiss. Each of the three gets a listener bound to the same
 * SettingDialogHost.
 */
package app.clicker.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obbelor.automaticclicker.autotap.technologies.R;

import model.config.AutoClickerConfig;

public final class SettingDialogBuilder extends AlertDialog.Builder {

    /**
     * settings is passed on only to SaveClickListener.
     */
    public SettingDialogBuilder(View inflate, Context context, AutoClickerConfig settings, ClickOverlay.SettingDialogHost hostImpl) {
        super(context, R.style.MyAlertDialogTheme);
        setView(inflate);
        ((ImageView) inflate.findViewById(R.id.ivSave)).setOnClickListener(new SaveClickListener(hostImpl, settings));
        ((ImageView) inflate.findViewById(R.id.ivDiscard)).setOnClickListener(new DiscardClickListener(hostImpl));
        ((ImageView) inflate.findViewById(R.id.ivDismiss)).setOnClickListener(new DismissClickListener(hostImpl));
    }
}
