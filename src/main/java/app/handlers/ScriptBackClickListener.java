/*
 * Click listener that forwards the click to ScriptActivity.onBackPressed, so the clicked view runs
 * the activity's normal back handling.
 */
package app.handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;

public final class ScriptBackClickListener implements View.OnClickListener {
    public ScriptBackClickListener(ScriptActivity ScriptActivity) {
        this.activity = ScriptActivity;
    }

    public final ScriptActivity activity;

    @Override
    public final void onClick(View view) {
        int selection = ScriptActivity.NO_SELECTION;
        this.activity.onBackPressed();
    }
}
