/*
 * Click listener with two behaviours chosen by mode. Mode 0 flips the REPEAT_MODE flag in the
 * AutoClickerGame shared preferences and updates SettingActivity's clReps row and repeat switch
 * icon. Any other mode forwards the click to an IconClickDelegate.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;
import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import prefs.ConfigDefaults;
import textfield.IconClickDelegate;

public final class RepeatModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public RepeatModeClickListener(int index, Object obj) {
        this.mode = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            SettingActivity settingActivity = (SettingActivity) this.target;
            int i = SettingActivity.DEFAULT_VALUE;
            // The current flag decides the direction. When it reads true, false is written, clReps
            // is shown and the switch icon is set to ic_switch_on. When it reads false, true is
            // written, clReps is hidden and the icon is set to ic_switch_off. Preference mode 0 is
            // Context.MODE_PRIVATE.
            if (ConfigDefaults.isRepeatMode()) {
                SharedPreferences.Editor editor = MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
                editor.putBoolean("REPEAT_MODE", false);
                // commit() writes synchronously and returns only after the value is stored, so the
                // change is saved before the views below update.
                editor.commit();
                settingActivity.binding.clReps.setVisibility(View.VISIBLE);
                settingActivity.binding.imgRepeat.setImageResource(R.drawable.ic_switch_on);
            } else {
                SharedPreferences.Editor editor2 = MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
                editor2.putBoolean("REPEAT_MODE", true);
                editor2.commit();
                settingActivity.binding.clReps.setVisibility(View.GONE);
                settingActivity.binding.imgRepeat.setImageResource(R.drawable.ic_switch_off);
            }
        } else {
            ((IconClickDelegate) this.target).onIconClicked();
        }
    }
}
