/*
 * Creates a copy of the clicked script with a fresh identity and copies of all its gestures, saves
 * both to the database and appends the copy to the on-screen list. The script row is inserted
 * first. Each gesture is then pointed at the new script's name and inserted.
 */
package scripts.ui;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity.ScriptCallbacks;

import java.util.ArrayList;
import java.util.UUID;

import model.config.AutoClickerConfig;
import model.config.GestureConfig;

public final class DuplicateScriptListener implements View.OnClickListener {
    public final ScriptAdapter adapter;
    public final ScriptAdapter.ScriptViewHolder holder;

    public DuplicateScriptListener(ScriptAdapter scriptAdapter, ScriptAdapter.ScriptViewHolder scriptViewHolder) {
        this.adapter = scriptAdapter;
        this.holder = scriptViewHolder;
    }

    @Override
    public final void onClick(View v) {
        ScriptAdapter adapter = this.adapter;
        ScriptAdapter.ScriptViewHolder holder = this.holder;
        int position = holder.getAdapterPosition();
        ScriptActivity scriptActivity = ((ScriptCallbacks) adapter.listener).activity;
        // Gestures are fetched by the original's name before the copy exists, because the copy's
        // name is a new random UUID.
        ArrayList<GestureConfig> gestures = scriptActivity.database.scriptDao().getActionsByScriptId(scriptActivity.scripts.get(position).name);
        AutoClickerConfig original = scriptActivity.scripts.get(position);
        AutoClickerConfig copy = new AutoClickerConfig();
        // A random UUID gives the copy a key distinct from the original's, and gestures use this
        // key to find their script.
        copy.name = UUID.randomUUID().toString();
        // For example, a script labelled "Tap" becomes "Tap_Copy", and duplicating that copy gives
        // "Tap_Copy_Copy".
        copy.label = original.label + "_Copy";
        copy.selected = original.selected;
        copy.stopLoopTime = original.stopLoopTime;
        copy.tapSpacing = original.tapSpacing;
        copy.clickDuration = original.clickDuration;
        copy.swipeDuration = original.swipeDuration;
        copy.delayTime = original.delayTime;
        copy.infinite = original.infinite;
        copy.loopLimit = original.loopLimit;
        copy.randomized = original.randomized;
        copy.timed = original.timed;
        copy.cycling = original.cycling;
        scriptActivity.database.singleScriptDao().insert(copy);
        // Copy each gesture with a new id, attached to the new script
        int size = gestures.size();
        for (int index = 0; index < size; index++) {
            // The fetched objects themselves are modified and reused for the inserts, and no
            // separate gesture objects are built. After the loop they carry the copy's name rather
            // than the original's.
            gestures.get(index).title = UUID.randomUUID().toString();
            gestures.get(index).subtitle = copy.name;
            scriptActivity.database.scriptDao().insert(gestures.get(index));
        }
        // The copy is appended at the end, so it appears as the last row. notifyDataSetChanged
        // redraws every row, not only the new one.
        scriptActivity.scripts.add(copy);
        scriptActivity.adapter.notifyDataSetChanged();
    }
}
