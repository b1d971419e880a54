/*
 * Starts the floating click service with the clicked script, or restarts it if it is already
 * running. It takes one of three paths. If FloatingService is running, it broadcasts a restart
 * and, for a different script, schedules ScriptStartRunnable. If the accessibility service is not
 * running, it sends the user to PermissionActivity. Otherwise it records the script as selected
 * and starts FloatingService with the script and its gestures.
 */
package scripts.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.PermissionActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;
import com.obbelor.automaticclicker.autotap.technologies.ScriptStartRunnable;
import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import java.util.ArrayList;

import model.config.GestureConfig;

public final class ServiceToggleListener implements View.OnClickListener {
    public final ScriptAdapter adapter;
    public final ScriptAdapter.ScriptViewHolder holder;

    public ServiceToggleListener(ScriptAdapter scriptAdapter, ScriptAdapter.ScriptViewHolder scriptViewHolder) {
        this.adapter = scriptAdapter;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ScriptAdapter adapter = this.adapter;
        ScriptAdapter.ScriptViewHolder holder = this.holder;
        int position = holder.getAdapterPosition();
        ScriptCallbacks scriptCallbacks = (ScriptCallbacks) adapter.listener;
        ScriptActivity scriptActivity = scriptCallbacks.activity;
        // This check comes first, so a running floating service is restarted without looking at
        // the accessibility service.
        if (scriptActivity.isServiceRunning(FloatingService.class)) {
            // Ask the running floating service to restart
            Intent intent = new Intent("RECEIVER");
            intent.putExtra("IsRestartService", true);
            scriptActivity.sendBroadcast(intent);
            // If this is the script already chosen, only the restart broadcast is sent. A
            // different script is started 500 ms after the broadcast, and Handler() posts to the
            // looper of this click's thread.
            if (scriptActivity.selectedIndex != position) {
                new Handler().postDelayed(new ScriptStartRunnable(scriptCallbacks, position), 500L);
                return;
            }
            return;
        }
        if (!scriptActivity.isServiceRunning(AccessibilityAutoClickService.class)) {
            Intent intent2 = new Intent(scriptActivity, PermissionActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            scriptActivity.startActivity(intent2);
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, leaving the permission screen in front.
            scriptActivity.finishAffinity();
            return;
        }
        // Stored before starting, so a later click can tell whether the same script was tapped
        // again.
        scriptActivity.selectedIndex = position;
        // The selected flag, which the row shows as Single-Point Mode, is sent as "isSingle".
        boolean isRandomized = scriptActivity.scripts.get(position).selected;
        ArrayList<GestureConfig> gestures = scriptActivity.database.scriptDao().getActionsByScriptId(scriptActivity.scripts.get(position).name);
        Intent intent3 = new Intent(scriptActivity, FloatingService.class);
        intent3.putExtra("isSingle", isRandomized);
        intent3.putExtra("isFromDb", true);
        intent3.putExtra("scriptModel", scriptActivity.scripts.get(position));
        // The gesture list goes as a Parcelable list extra, so GestureConfig must be Parcelable.
        intent3.putParcelableArrayListExtra("list", gestures);
        // Android 8.0 (API 26) and later require startForegroundService to launch a service that
        // must run in the foreground, while older versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            scriptActivity.startForegroundService(intent3);
        } else {
            scriptActivity.startService(intent3);
        }
    }
}
