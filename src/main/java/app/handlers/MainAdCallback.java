/*
 * Content callback that MainAdLoadCallback attaches to MainActivity's loaded interstitial. A() and
 * D() do nothing. x() drops the activity's interstitialAd reference and resets its retryCount to
 * 0, so ScriptOpenClickListener's counting starts over.
 */
package app.handlers;

import com.obbelor.automaticclicker.autotap.technologies.MainActivity;

public final class MainAdCallback extends androidx.activity.result.c_2 {
    public MainAdCallback(MainAdLoadCallback MainAdLoadCallback) {
        this.owner = MainAdLoadCallback;
    }

    public final MainAdLoadCallback owner;

    @Override
    public final void A() {
    }

    @Override
    public final void D() {
    }

    @Override
    public final void x() {
        MainActivity MainActivity = this.owner.activity;
        MainActivity.interstitialAd = null;
        MainActivity.retryCount = 0;
    }
}
