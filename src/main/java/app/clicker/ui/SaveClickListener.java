/*
 * Handles the save button of the setting dialog. It closes the discard dialog first. When
 * controller.script already has a name, it updates the script row and deletes its stored actions
 * by name before writing them again through saveActions. It then stops FloatingService and
 * broadcasts RECEIVER_ACTIVITY and CLOSED_SERVICE, with the script attached to CLOSED_SERVICE.
 * When there is no name, it calls showSaveDialog with true as its last argument.
 */
package app.clicker.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import java.util.ArrayList;

import listener.DiscardListener;
import model.config.AutoClickerConfig;
import model.config.GestureConfig;

public final class SaveClickListener implements View.OnClickListener {
    public final DiscardListener host;

    public SaveClickListener(ClickOverlay.SettingDialogHost settingHost, AutoClickerConfig settings) {
        this.host = settingHost;
    }

    @Override
    public final void onClick(View view) {
        ClickOverlay.SettingDialogHost hostImpl = (ClickOverlay.SettingDialogHost) host;
        final ClickOverlay controller = hostImpl.controller;
        final boolean isUpdate = hostImpl.isUpdate;
        final Context context = hostImpl.context;

        // The dialog is dismissed before any check, so it closes even when nothing ends up saved.
        controller.discardDialog.dismiss();

        if (controller.script.name != null) {
            if (isUpdate) {
                controller.database.singleScriptDao().update(controller.script);
                // Deleting by script name before saveActions makes the save replace the stored
                // actions rather than add to them.
                controller.database.scriptDao().deleteByScriptId(controller.script.name);
                // For an update, saveActions receives null instead of a freshly built list.
                controller.saveActions(true, null);
            } else {
                ArrayList<GestureConfig> actionList = controller.buildActionList();
                // An empty list returns before the database is touched, so no success toast or
                // broadcasts follow.
                if (actionList.size() > 0) {
                    controller.database.singleScriptDao().update(controller.script);
                    controller.database.scriptDao().deleteByScriptId(controller.script.name);
                    controller.saveActions(isUpdate, actionList);
                } else {
                    Toast.makeText(context, "No actions to save!!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            Toast.makeText(context, controller.script.label + " Script saved successfully", Toast.LENGTH_SHORT).show();
            // The overlay is dismissed only when toolbarIconC is fully opaque.
            if (controller.toolbarIconC.getAlpha() == 1) {
                controller.dismissOverlay(true);
            }
            context.stopService(new Intent(context, FloatingService.class));
            context.sendBroadcast(new Intent("RECEIVER_ACTIVITY"));
            Intent intent = new Intent("CLOSED_SERVICE");
            // CLOSED_SERVICE always carries isUpdate as true, whichever branch did the save.
            intent.putExtra("isUpdate", true);
            intent.putExtra("model", controller.script);
            context.sendBroadcast(intent);
        } else {
            if (isUpdate) {
                controller.showSaveDialog(context, null, true, true);
            } else {
                ArrayList<GestureConfig> actionList = controller.buildActionList();
                if (actionList.size() > 0) {
                    controller.showSaveDialog(context, actionList, isUpdate, true);
                } else {
                    Toast.makeText(context, "No actions to save!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
