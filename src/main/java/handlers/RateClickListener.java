/*
 * Opens this app's store listing so the user can rate it. It tries a market: address first and
 * falls back to the web address of the same listing.
 */
package handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

/** Opens this app's store page (the web address when no store app answers). */
public final class RateClickListener implements View.OnClickListener {
    public RateClickListener(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        // The application context's package name is the listing id that both addresses use.
        String packageName = this.activity.getApplicationContext().getPackageName();
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
