/*
 * Content callback that SettingAdLoadCallback attaches to SettingActivity's interstitial. A() and
 * D() do nothing. x() clears the activity's interstitialAd and then finishes the activity.
 */
package app.handlers;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

public final class SettingAdCallback extends androidx.activity.result.c_2 {
    public SettingAdCallback(SettingAdLoadCallback SettingAdLoadCallback) {
        this.owner = SettingAdLoadCallback;
    }

    public final SettingAdLoadCallback owner;

    @Override
    public final void A() {
    }

    @Override
    public final void D() {
    }

    @Override
    public final void x() {
        SettingActivity SettingActivity = this.owner.activity;
        SettingActivity.interstitialAd = null;
        SettingActivity.finish();
    }
}
