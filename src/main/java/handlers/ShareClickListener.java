/*
 * Shares a plain-text web link to this app's store listing through the system chooser titled
 * "Share". The link is built from the application's package name.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

/** Shares this app's store address through a share chooser. */
public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(SettingActivity SettingActivity, int index) {
        this.activity = SettingActivity;
        this.mode = index;
    }

    public final SettingActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + this.activity.getApplicationContext().getPackageName());
        // createChooser makes the system show its app picker every time, rather than going
        // straight to a default handler for text/plain.
        this.activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
