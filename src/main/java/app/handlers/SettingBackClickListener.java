/*
 * Click listener that forwards the click to SettingActivity.onBackPressed, running the activity's
 * normal back handling from a view in its layout.
 */
package app.handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {
    public SettingBackClickListener(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        int value = SettingActivity.DEFAULT_VALUE;
        this.activity.onBackPressed();
    }
}
