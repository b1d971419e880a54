package scripts.ui;

import android.view.View;

import androidx.activity.h_2;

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
        int position = holder.c();
        ScriptActivity scriptActivity = ((ScriptCallbacks) adapter.listener).activity;
        ArrayList<GestureConfig> gestures = scriptActivity.database.gestureDao().getGestures(scriptActivity.scripts.get(position).name);
        AutoClickerConfig original = scriptActivity.scripts.get(position);
        AutoClickerConfig copy = new AutoClickerConfig();
        copy.name = UUID.randomUUID().toString();
        copy.label = h_2.b(new StringBuilder(), original.label, "_Copy");
        copy.selected = original.selected;
        copy.stopValue = original.stopValue;
        copy.stopMode = original.stopMode;
        copy.swipeUnit = original.swipeUnit;
        copy.swipeValue = original.swipeValue;
        copy.intervalValue = original.intervalValue;
        copy.intervalUnit = original.intervalUnit;
        copy.repeatCount = original.repeatCount;
        copy.randomInterval = original.randomInterval;
        copy.randomPosition = original.randomPosition;
        copy.randomDuration = original.randomDuration;
        scriptActivity.database.scriptDao().insert(copy);
        // Copy each gesture with a new id, attached to the new script
        int size = gestures.size();
        for (int index = 0; index < size; index++) {
            gestures.get(index).title = UUID.randomUUID().toString();
            gestures.get(index).subtitle = copy.name;
            scriptActivity.database.gestureDao().insert(gestures.get(index));
        }
        scriptActivity.scripts.add(copy);
        scriptActivity.adapter.a.b();
    }
}
