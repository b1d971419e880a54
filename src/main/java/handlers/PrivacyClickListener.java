/*
 * Handles the settings screen's privacy-policy button by starting PolicyActivity from the activity
 * given to the constructor; the clicked view itself is not used.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.PolicyActivity;
import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

/** Opens the privacy-policy page from the settings screen. */
public final class PrivacyClickListener implements View.OnClickListener {
    public PrivacyClickListener(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PolicyActivity.class));
    }
}
