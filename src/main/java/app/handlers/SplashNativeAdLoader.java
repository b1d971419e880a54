/*
 * Fills SplashActivity's native ad slot once an ad arrives. The ad is kept on the activity's
 * loader field and the host layout is made visible. An ad_unified_splash_banner NativeAdView is
 * then inflated from the second activity argument, its six asset views are registered and filled
 * from the ad, and the result replaces whatever the container held.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.x10;

import nativeads.NativeAdSource;

public final class SplashNativeAdLoader implements NativeAdSource.OnLoadedListener {
    /**
     * Takes two SplashActivity arguments: the first receives the ad in its loader field, and the
     * second supplies the layout inflater. The same instance may be passed for both.
     */
    public SplashNativeAdLoader(SplashActivity SplashActivity, LinearLayout linearLayout, SplashActivity SplashActivity2, FrameLayout frameLayout) {
        this.activity = SplashActivity;
        this.layout = linearLayout;
        this.hostActivity = SplashActivity2;
        this.adContainer = frameLayout;
    }

    public final Activity hostActivity;
    public final SplashActivity activity;
    public final LinearLayout layout;
    public final FrameLayout adContainer;

    @Override
    public final void onNativeAdLoaded(x10 nativeAd) {
        this.activity.loader = nativeAd;
        this.layout.setVisibility(View.VISIBLE);
        // A null parent means the root's layout_ attributes are dropped; the container gives the
        // view default layout params when it is added.
        NativeAdView adView = (NativeAdView) this.hostActivity.getLayoutInflater().inflate(R.layout.ad_unified_splash_banner, null);
        adView.setHeadlineView(adView.findViewById(R.id.small_ad_title_txt));
        adView.setBodyView(adView.findViewById(R.id.small_ad_description_txt));
        adView.setCallToActionView(adView.findViewById(R.id.small_ad_action_button));
        adView.setIconView(adView.findViewById(R.id.small_ad_icon));
        adView.setStoreView(adView.findViewById(R.id.small_ad_store_txt));
        // All six asset views must exist in the splash layout. A missing id leaves that slot null,
        // and the visibility and text calls below then fail.
        adView.setAdvertiserView(adView.findViewById(R.id.small_ad_advertizer_txt));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // Absent body and call-to-action become INVISIBLE and keep their space. Absent icon,
        // advertiser and store become GONE and collapse.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.g() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd.g());
        }
        // The icon is tested through field c rather than a getter, and its drawable is read from
        // c.b.
        if (nativeAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.f());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.k() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.k());
        }
        // Binding happens last, after each asset view holds its final content.
        adView.setNativeAd(nativeAd);
        // removeAllViews first keeps exactly one ad in the container even if ads load repeatedly.
        this.adContainer.removeAllViews();
        this.adContainer.addView(adView);
    }
}
