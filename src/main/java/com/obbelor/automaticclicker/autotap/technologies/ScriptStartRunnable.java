/*
 * Runnable that starts FloatingService for the script at a fixed row, doing the same work as
 * ScriptActivity's edit callback but reaching the activity through a ScriptCallbacks. run records
 * the row in selectedIndex, loads that script's actions by name, and passes the script, its
 * selected flag and the actions as intent extras. position must still be a valid index into
 * scripts when run executes, because a deletion in between shifts the rows.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.content.Intent;
import android.os.Build;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import java.util.ArrayList;

public final class ScriptStartRunnable implements Runnable {
    public final ScriptCallbacks callbacks;

    public final int position;

    public ScriptStartRunnable(ScriptCallbacks callbacks, int position) {
        this.callbacks = callbacks;
        this.position = position;
    }

    @Override
    public final void run() {
        ScriptCallbacks callbacks = this.callbacks;
        ScriptActivity activity = callbacks.activity;
        int position = this.position;
        activity.selectedIndex = position;

        ScriptActivity activity1 = callbacks.activity;
        ArrayList locations = activity.database.scriptDao().getActionsByScriptId(activity1.scripts.get(position).name);
        Intent intent = new Intent(activity1, FloatingService.class);
        intent.putExtra("isSingle", activity1.scripts.get(position).selected);
        intent.putExtra("isFromDb", true);
        intent.putExtra("scriptModel", activity1.scripts.get(position));
        intent.putParcelableArrayListExtra("list", locations);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            activity1.startForegroundService(intent);
        else
            activity1.startService(intent);
    }
}
