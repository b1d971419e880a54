/*
 * Click listener with two behaviours chosen by mode. Mode 0 finishes the InfoActivity held in
 * target. Any other value toggles SettingActivity between single and gradient colour: it shows or
 * hides the second colour card, updates the label and saves IsGradientColorBg in the
 * AutoClickerGame preferences.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.InfoActivity;
import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity target;

    /**
     * The activity comes before the mode here. The target must be an InfoActivity for mode 0 and a
     * SettingActivity otherwise, or the cast throws.
     */
    public SwitchClickListener(AppCompatActivity baseActivity, int index) {
        this.mode = index;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        if (mode == 0) {
            InfoActivity infoActivity = (InfoActivity) this.target;
            int i = InfoActivity.DEFAULT_FLAGS;
            infoActivity.finish();
        } else {
            SettingActivity SettingActivity = (SettingActivity) this.target;
            // Visibility 0 is View.VISIBLE, and a visible second card means gradient is on. The
            // click therefore turns gradient off and saves false; any other visibility turns it on
            // and saves true.
            if (SettingActivity.binding.cardTwoColor.getVisibility() == 0) {
                SettingActivity.binding.cardTwoColor.setVisibility(View.GONE);
                SettingActivity.binding.tvColorType.setText("Single Color");
                SharedPreferences.Editor editor = SettingActivity.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
                editor.putBoolean("IsGradientColorBg", false);
                editor.commit();
            } else {
                SettingActivity.binding.cardTwoColor.setVisibility(View.VISIBLE);
                SettingActivity.binding.tvColorType.setText("Gradient Color");
                SharedPreferences.Editor editor2 = SettingActivity.getApplicationContext().getSharedPreferences("AutoClickerGame", 0).edit();
                editor2.putBoolean("IsGradientColorBg", true);
                editor2.commit();
            }
        }
    }
}
