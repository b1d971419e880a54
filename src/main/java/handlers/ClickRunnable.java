/*
 * Handles a click on the settings screen's duration option. The duration icon is passed first to
 * updateSelectionIcons, with the cycle and infinite icons after it, and stop mode 2 is saved to
 * preferences.
 */
package handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import prefs.ConfigDefaults;

/** Selects the "duration" stop mode (2) on the settings screen. */
public final class ClickRunnable implements View.OnClickListener {
    public ClickRunnable(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.updateSelectionIcons(this.activity.binding.imgDuration, this.activity.binding.imgCycle, this.activity.binding.imgInfinite);
        ConfigDefaults.setSelectedOption(2);
    }
}
