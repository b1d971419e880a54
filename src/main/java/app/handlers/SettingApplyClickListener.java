/*
 * Click listener that passes the infinite, duration and cycle images, in that order, to
 * SettingActivity.updateSelectionIcons. It then stores option 1 through
 * ConfigDefaults.setSelectedOption, whatever option was chosen before.
 */
package app.handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import prefs.ConfigDefaults;

public final class SettingApplyClickListener implements View.OnClickListener {
    public SettingApplyClickListener(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.updateSelectionIcons(this.activity.binding.imgInfinite, this.activity.binding.imgDuration, this.activity.binding.imgCycle);
        ConfigDefaults.setSelectedOption(1);
    }
}
