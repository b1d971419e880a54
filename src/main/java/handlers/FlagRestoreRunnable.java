/*
 * Handles a click on the settings screen's cycles option. The cycle icon goes first to
 * updateSelectionIcons, followed by the duration and infinite icons, and stop mode 3 is saved.
 */
package handlers;

import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import prefs.ConfigDefaults;

/** Selects the "cycles" stop mode (3) on the settings screen. */
public final class FlagRestoreRunnable implements View.OnClickListener {
    public FlagRestoreRunnable(int index, SettingActivity SettingActivity) {
        this.mode = index;
        this.activity = SettingActivity;
    }

    public final int mode;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.updateSelectionIcons(this.activity.binding.imgCycle, this.activity.binding.imgDuration, this.activity.binding.imgInfinite);
        // Writing 3 sets CYCLE and clears DURATION, so getStopMode returns 3 on its next read.
        ConfigDefaults.setSelectedOption(3);
    }
}
