/*
 * Interstitial load callback for SettingActivity. On failure, the activity's interstitialAd is set
 * to null. On success, the handle is stored there with a SettingAdCallback attached, whose x()
 * clears the handle and finishes the activity.
 */
package app.handlers;

import com.obbelor.automaticclicker.autotap.technologies.SettingActivity;

import ads.LoadError;
import interstitial.InterstitialHandle;
import interstitial.InterstitialLoadCallback;

public final class SettingAdLoadCallback extends InterstitialLoadCallback {
    public SettingAdLoadCallback(SettingActivity SettingActivity) {
        this.activity = SettingActivity;
    }

    public final SettingActivity activity;

    @Override
    public final void onAdFailedToLoad(LoadError LoadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        this.activity.interstitialAd = (InterstitialHandle) obj;
        ((InterstitialHandle) obj).setContentCallback(new SettingAdCallback(this));
    }
}
