/*
 * Click listener that opens ScriptActivity from MainActivity, sometimes showing a loaded
 * interstitial as it goes.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;
import com.obbelor.automaticclicker.autotap.technologies.ScriptActivity;

public final class ScriptOpenClickListener implements View.OnClickListener {
    public ScriptOpenClickListener(MainActivity MainActivity) {
        this.activity = MainActivity;
    }

    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        int flags = MainActivity.DEFAULT_FLAGS;
        MainActivity MainActivity = this.activity;
        MainActivity.startActivity(new Intent(MainActivity, ScriptActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // The interstitial is shown only when retryCount is exactly 1, and the count rises on
        // every click. Starting from 0, the ad therefore shows on the second click and not again
        // until MainAdCallback.x() resets the count.
        if (MainActivity.retryCount == 1 && MainActivity.interstitialAd != null) {
            MainActivity.interstitialAd.show(this.activity);
        }
        MainActivity.retryCount = MainActivity.retryCount + 1;
    }
}
