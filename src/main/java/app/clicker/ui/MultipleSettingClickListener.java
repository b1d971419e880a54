/*
 * Opens the multiple-setting dialog, a RepeatDialog built over controller.script, when its toolbar
 * icon is active. The dialog is created on the first accepted click and cached in
 * controller.extraDialog; later clicks set a freshly inflated view on it and show it again.
 */
package app.clicker.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;
import com.obbelor.automaticclicker.autotap.technologies.R;

public final class MultipleSettingClickListener implements View.OnClickListener {
    public final ClickOverlay controller;

    public MultipleSettingClickListener(ClickOverlay overlay, boolean isUpdate) {
        this.controller = overlay;
    }

    @Override
    public final void onClick(View view) {
        // Acts only when toolbarIconF's alpha is exactly 1 and more than 300 ms have passed since
        // controller.startTime. For example, a click 200 ms after the last accepted toolbar click
        // is ignored. The play, stop and undo listeners share the same startTime, so the gap
        // applies across all of these buttons.
        if (controller.toolbarIconF.getAlpha() == 1 && Math.abs(System.currentTimeMillis() - controller.startTime) > 300) {
            final View controlView = LayoutInflater.from(controller.context).inflate(R.layout.dialog_multiple_setting, null);

            if (controller.extraDialog == null) {
                controller.extraDialog = new RepeatDialog(controlView, controller.overlayRoot.getContext(), controller.script, new MultiDialogCallback(controller)).create();
            }
            controller.extraDialog.setCancelable(true);
            controller.extraDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            controller.extraDialog.setView(controlView, 50, 0, 50, 0);
            if (controller.extraDialog.getWindow() != null) {
                controller.extraDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
                // A failing show() is caught and reported with a short toast instead of
                // propagating.
                try {
                    if (!controller.extraDialog.isShowing())
                        controller.extraDialog.show();
                } catch (Exception e) {
                    Toast.makeText(MyApplication.instance, "Target maximum!", Toast.LENGTH_SHORT).show();
                }
            }
            // The 300 ms window restarts only when a click was accepted.
            controller.startTime = System.currentTimeMillis();
        }
    }
}
