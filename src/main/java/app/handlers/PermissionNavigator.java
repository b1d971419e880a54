/*
 * Runnable that moves from SplashActivity to PermissionActivity. It starts PermissionActivity with
 * FLAG_ACTIVITY_SINGLE_TOP, then finishes the splash so that back navigation does not return to
 * it.
 */
package app.handlers;

import android.content.Intent;

import com.obbelor.automaticclicker.autotap.technologies.PermissionActivity;
import com.obbelor.automaticclicker.autotap.technologies.SplashActivity;

public final class PermissionNavigator implements Runnable {
    public PermissionNavigator(SplashActivity SplashActivity) {
        this.activity = SplashActivity;
    }

    public final SplashActivity activity;

    @Override
    public final void run() {
        this.activity.startActivity(new Intent(this.activity, PermissionActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        this.activity.finish();
    }
}
