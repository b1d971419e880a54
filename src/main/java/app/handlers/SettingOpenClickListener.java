/*
 * Click listener that starts SettingActivity from MainActivity with FLAG_ACTIVITY_SINGLE_TOP. When
 * SettingActivity is already on top of the task, it receives onNewIntent instead of a second
 * instance being created.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;
import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

public final class SettingOpenClickListener implements View.OnClickListener {
    public SettingOpenClickListener(MainActivity MainActivity) {
        this.activity = MainActivity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity MainActivity = this.activity;
        MainActivity.startActivity(new Intent(MainActivity, SettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
