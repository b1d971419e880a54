/*
 * Runs the app's main screen: it binds the layout, puts an ad view into the ad container, toggles
 * FloatingService with the start button, and on back press shows an exit dialog that can hold a
 * native ad. The isRunning flag and the button's animation and label are kept in step from three
 * places: the button's click handler, onResume, which re-reads whether FloatingService is running,
 * and StopServiceReceiver. onResume replaces the receiver for the "RECEIVER_ACTIVITY" action on
 * each call and onDestroy unregisters it, and onResume relies on onCreate having built binding.
 * Calls on ad objects in onPause, onResume and onDestroy are made only while the network check
 * passes.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.b0_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.clicker.util.AdHelper;
import app.handlers.CreateInitListener;
import app.handlers.DualClickListener;
import app.handlers.InfoClickListener;
import app.handlers.MainAdLoadCallback;
import app.handlers.MainTabClickListener;
import app.handlers.NativeVideoCallbacks;
import app.handlers.ResumeInitListener;
import app.handlers.ScriptOpenClickListener;
import app.handlers.SettingOpenClickListener;

import b3.f_2;
import b3.r_2;
import b3.s;

import com.airbnb.lottie.LottieAnimationView;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.yr;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;

import i3.a3_2;
import i3.t3_2;

import java.util.UUID;

import m3.l_2;

public class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Registered in onResume and replaced there on every resume, so only one instance is listening
     * at a time.
     */
    public StopServiceReceiver receiver;
    /**
     * True while the start button shows Stop; flipped by its click handler, cleared by
     * StopServiceReceiver and re-read from the running-service list in onResume.
     */
    public boolean isRunning;
    public final AdHelper adManager = new AdHelper();
    public b3.h_2 adView;
    public int retryCount = 0;

    public ActivityMainBinding binding;
    /**
     * onResume requests a new one with MainAdLoadCallback whenever this is still null.
     */
    public n3.a_2 interstitialAd;
    /**
     * Latest native ad delivered to the exit dialog; a() is called on the previous one before it
     * is replaced, and on this one in onDestroy.
     */
    public r3.b_2 nativeAd;
    /**
     * Views of the most recently built exit dialog; the native ad callback shows the card and puts
     * the ad view into the frame, and each back press repoints both fields at the new dialog's
     * views.
     */
    public CardView largeCardView;
    public FrameLayout exitAdFrame;

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        // Not cancelable, so neither back nor an outside tap closes it; only the Yes, No, Rate and
        // Policy buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_exit);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so only the size and gravity set below
        // change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = -2;
        layoutParams.width = -1;
        layoutParams.gravity = 17;
        dialog.getWindow().setAttributes(layoutParams);
        TextView yesButton = dialog.findViewById(R.id.text_yes);
        TextView noButton = dialog.findViewById(R.id.text_no);
        TextView rateButton = dialog.findViewById(R.id.text_rate);
        TextView policyButton = dialog.findViewById(R.id.text_policy);
        ConstraintLayout adBannerLayout = dialog.findViewById(R.id.autoclicker_constraint_ad_banner);
        largeCardView = dialog.findViewById(R.id.autoclicker_large_cardview);
        exitAdFrame = dialog.findViewById(R.id.autoclicker_exit_frame_ad_Lay);
        // Without a network the ad area is hidden and no request is made; the buttons still work
        // either way.
        if (adManager.isNetworkConnected(this)) {
            adBannerLayout.setVisibility(View.VISIBLE);
            b3.e_2.a_2 builder = new b3.e_2.a_2(getApplicationContext(), AdHelper.NATIVE_AD_UNIT_ID);
            // Runs when a native ad arrives, which can be after the dialog is already shown; it
            // fills a freshly inflated NativeAdView and swaps it into exitAdFrame.
            builder.b(new r3.b_2.c_2() {
                @Override
                public void a(x10 nativeAd1) {
                    if (nativeAd != null) {
                        nativeAd.a();
                    }
                    nativeAd = nativeAd1;
                    largeCardView.setVisibility(View.VISIBLE);
                    // Inflated without a parent; every asset view below is looked up inside this
                    // inflated layout.
                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_first_screen, null);

                    adView.setMediaView(adView.findViewById(R.id.ad_media));
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                    adView.setPriceView(adView.findViewById(R.id.ad_price));
                    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                    adView.setStoreView(adView.findViewById(R.id.ad_store));
                    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd1.c());
                    adView.getMediaView().setMediaContent(nativeAd1.h());
                    // Each optional asset follows the same rule: a null value hides its view,
                    // otherwise the text, image or rating is set and the view shown; INVISIBLE
                    // keeps the slot's space, while the icon uses GONE and frees it.
                    if (nativeAd1.b() == null) {
                        adView.getBodyView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getBodyView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getBodyView()).setText(nativeAd1.b());
                    }
                    if (nativeAd1.g() == null) {
                        adView.getCallToActionView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getCallToActionView().setVisibility(View.VISIBLE);
                        ((AppCompatButton) adView.getCallToActionView()).setText(nativeAd1.g());
                    }
                    if (nativeAd1.c == null) {
                        adView.getIconView().setVisibility(View.GONE);
                    } else {
                        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd1.c.b);
                        adView.getIconView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd1.i() == null) {
                        adView.getPriceView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getPriceView()).setText(nativeAd1.i());
                    }
                    if (nativeAd1.k() == null) {
                        adView.getStoreView().setVisibility(View.INVISIBLE);
                    } else {
                        adView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) adView.getStoreView()).setText(nativeAd1.k());
                    }
                    if (nativeAd1.j() == null) {
                        adView.getStarRatingView().setVisibility(View.INVISIBLE);
                    } else {
                        ((RatingBar) adView.getStarRatingView()).setRating(nativeAd1.j().floatValue());
                        adView.getStarRatingView().setVisibility(View.VISIBLE);
                    }
                    if (nativeAd1.f() == null) {
                        adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) adView.getAdvertiserView()).setText(nativeAd1.f());
                        adView.getAdvertiserView().setVisibility(View.VISIBLE);
                    }
                    // Called after every asset view has been assigned and filled.
                    adView.setNativeAd(nativeAd1);
                    // Fetch the video controller and attach callbacks when the ad has video content
                    a3_2 mediaContent = nativeAd1.h();
                    r_2 videoController = mediaContent.b;
                    gs mediaContentDelegate = mediaContent.a;
                    try {
                        // Only a non-null f() from the media content's delegate is handed to the
                        // controller; a RemoteException is logged and display continues.
                        if (mediaContentDelegate.f() != null) {
                            videoController.b(mediaContentDelegate.f());
                        }
                    } catch (RemoteException e) {
                        l_2.e("Exception occurred while getting video controller", e);
                    }
                    boolean hasVideoContent;
                    // The null check of the controller's b is made while holding its field a as
                    // lock; callbacks are attached only when b is set.
                    synchronized (videoController.a) {
                        hasVideoContent = videoController.b != null;
                    }
                    if (hasVideoContent) {
                        videoController.a(new NativeVideoCallbacks());
                    }
                    // Clearing first keeps the frame down to a single ad view.
                    exitAdFrame.removeAllViews();
                    exitAdFrame.addView(adView);
                }
            });
            s.a_2 videoOptionsBuilder = new s.a_2();
            videoOptionsBuilder.a = true;
            s videoOptions = new s(videoOptionsBuilder);
            try {
                // A RemoteException here is only logged; the loader is still built and the request
                // still sent, just without these options.
                builder.b.D0(new yr(4, false, -1, false, 1, new t3_2(videoOptions), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                l_2.h("Failed to specify native ad options", e);
            }
            builder.c(new MainActivityAdListener());
            // A new loader and one request are made every time the dialog opens.
            b3.e_2 adLoader = builder.a();
            adLoader.a(new f_2(new f_2.a_2()));

        }else{
            adBannerLayout.setVisibility(View.GONE);
        }
        noButton.setOnClickListener(new DialogDismissListener(dialog));
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish() keeps the dialog from staying attached to a finishing
                // activity.
                dialog.dismiss();
                finish();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Tries the store app's market: scheme first and falls back to the web page when
                // no activity handles that scheme.
                final Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    MainActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getApplicationContext().getPackageName())));
                }
            }
        });
        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before opening PolicyActivity; MainActivity stays underneath it.
                dialog.dismiss();
                MainActivity.this.startActivity(new Intent(MainActivity.this, PolicyActivity.class));
            }
        });

        dialog.show();
        // Set after show(), making the window background transparent so only the inflated layout
        // is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; its root has to be a ConstraintLayout, since the binding
        // constructor casts it to one.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Bind the required views; the first one that is missing is reported below
        int missingId;
        bind:
        {
            // missingId is set before every lookup, so at a break it still holds the ID that was
            // not found and the message below can name it; views checked only for presence, such
            // as the guidelines, are not kept.
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) b0_2.l(root, missingId);
            if (adViewContainer == null) {
                break bind;
            }
            missingId = R.id.constraintLayout;
            if (b0_2.l(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.guideline2;
            if (b0_2.l(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.guideline3;
            if (b0_2.l(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.guideline4;
            if (b0_2.l(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.imageView3;
            if (b0_2.l(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.ivInfo;
            ImageView ivInfo = (ImageView) b0_2.l(root, missingId);
            if (ivInfo == null) {
                break bind;
            }
            missingId = R.id.ivMultiPont;
            ImageView ivMultiPont = (ImageView) b0_2.l(root, missingId);
            if (ivMultiPont == null) {
                break bind;
            }
            missingId = R.id.ivScripts;
            ImageView ivScripts = (ImageView) b0_2.l(root, missingId);
            if (ivScripts == null) {
                break bind;
            }
            missingId = R.id.ivSetting;
            ImageView ivSetting = (ImageView) b0_2.l(root, missingId);
            if (ivSetting == null) {
                break bind;
            }
            missingId = R.id.ivSinglePont;
            ImageView ivSinglePont = (ImageView) b0_2.l(root, missingId);
            if (ivSinglePont == null) {
                break bind;
            }
            missingId = R.id.lottieStart;
            LottieAnimationView lottieStart = (LottieAnimationView) b0_2.l(root, missingId);
            if (lottieStart == null) {
                break bind;
            }
            missingId = R.id.tvStart;
            TextView tvStart = (TextView) b0_2.l(root, missingId);
            if (tvStart == null) {
                break bind;
            }
            // Reached only when every lookup succeeded; the return at the end of the block skips
            // the throw.
            binding = new ActivityMainBinding((ConstraintLayout) root, adViewContainer, ivInfo, ivMultiPont,
                    ivScripts, ivSetting, ivSinglePont, lottieStart, tvStart);
            setContentView(root);
            // The returned instance is not kept; the call is made only for its side effect of
            // creating the analytics instance.
            FirebaseAnalytics.getInstance(this);
            MobileAds.a(this, new CreateInitListener());
            adView = new b3.h_2(this);
            adView.setAdUnitId(AdHelper.BANNER_AD_UNIT_ID);
            // Clears the container so it holds only this ad view once it is added below.
            binding.adViewContainer.removeAllViews();
            // Reads binding, so it can only run after the binding is built.
            b3.g_2 adSize = getAdSize();
            adView.setAdSize(adSize);
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            // A fresh random ID is made on each onCreate, so each created activity sends its own
            // request ID with these extras.
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            f_2 adRequest = new f_2(new f_2.a_2()
                    .a(extras));
            binding.adViewContainer.addView(adView);
            adView.b(adRequest);
            binding.ivInfo.setOnClickListener(new InfoClickListener(this, 0));
            // Single mode is the default; this view's selected state is what the start handler
            // sends as isSingle.
            binding.ivSinglePont.setSelected(true);
            binding.lottieStart.setOnClickListener(v -> {
                // Stopping only resets the UI and broadcasts the RECEIVER action; nothing here
                // calls stopService, so the stop itself is left to whatever receives that action.
                if (isRunning) {
                    binding.lottieStart.setAnimation(R.raw.start_button);
                    binding.tvStart.setText("Start");
                    isRunning = false;
                    sendBroadcast(new Intent("RECEIVER"));
                } else {
                    binding.lottieStart.setAnimation(R.raw.start_press_json);
                    binding.tvStart.setText("Stop");
                    isRunning = true;
                    Intent intent = new Intent(MainActivity.this, FloatingService.class);
                    // Read at press time: true when the single tab is selected.
                    intent.putExtra("isSingle", binding.ivSinglePont.isSelected());
                    // On API 26 and above startForegroundService is used, which obliges the
                    // service to call startForeground within the platform's time limit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        MainActivity.this.startForegroundService(intent);
                    } else {
                        MainActivity.this.startService(intent);
                    }
                }
            });
            binding.ivSinglePont.setOnClickListener(new MainTabClickListener(this));
            binding.ivMultiPont.setOnClickListener(new DualClickListener(0, this));
            binding.ivScripts.setOnClickListener(new ScriptOpenClickListener(this));
            binding.ivSetting.setOnClickListener(new SettingOpenClickListener(this));
            return;
        }
        // The message carries the full resource name of the first missing ID, e.g. the name of
        // R.id.tvStart when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline, all ad work on resume is skipped.
        if (this.adManager.isNetworkConnected(this)) {
            if (this.adView != null) {
                this.adView.d();
            }
            // While interstitialAd stays null, every resume with a network sends another load
            // request.
            if (interstitialAd == null) {
                MobileAds.a(this, new ResumeInitListener());
                f_2 adRequest = new f_2(new f_2.a_2());
                n3.a_2.b(MainActivity.this, AdHelper.INTERSTITIAL_AD_UNIT_ID, adRequest,
                        new MainAdLoadCallback(this));
            }
        }
        // The previous receiver is unregistered first because onPause leaves it registered, so
        // repeated resumes never leave two receivers listening.
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        this.receiver = new StopServiceReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.receiver, new IntentFilter("RECEIVER_ACTIVITY"), RECEIVER_EXPORTED);
        } else {
            registerReceiver(this.receiver, new IntentFilter("RECEIVER_ACTIVITY"));
        }
        // Re-syncs the button with the actual service state, which may have changed while the
        // activity was in the background.
        boolean isServiceRunning = isServiceRunning(FloatingService.class);
        this.isRunning = isServiceRunning;
        if (isServiceRunning) {
            this.binding.lottieStart.setAnimation(R.raw.start_press_json);
            this.binding.tvStart.setText("Stop");
            // Returning here skips the Start reset below.
            return;
        }
        this.binding.lottieStart.setAnimation(R.raw.start_button);
        this.binding.tvStart.setText("Start");
    }

    // Always looks for FloatingService, whatever class is passed
    public boolean isServiceRunning(Class<?> cls) {
        // Asks for the whole list; the loop returns true at the first class name equal to
        // FloatingService's, and false when none match or the list is empty.
        for (ActivityManager.RunningServiceInfo serviceInfo : ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (FloatingService.class.getName().equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Listens for RECEIVER_ACTIVITY; on each broadcast it puts the button back to Start and
     * forwards a RECEIVER broadcast, the same one a Stop press sends.
     */
    public class StopServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.lottieStart.setAnimation(R.raw.start_button);
            binding.tvStart.setText("Start");
            isRunning = false;
            sendBroadcast(new Intent("RECEIVER"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onResume.
        unregisterReceiver(this.receiver);
        // Ad calls here happen only when the network check passes at destroy time.
        if (this.adManager.isNetworkConnected(this)) {
            if (this.adView != null) {
                this.adView.a();
            }
            if (this.nativeAd != null) {
                this.nativeAd.a();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same network gate as onResume and onDestroy; the receiver stays registered while paused.
        if (this.adManager.isNetworkConnected(this)) {
            if (this.adView != null) {
                this.adView.c();
            }
        }
    }

    /**
     * Width in dp for the ad size: the container's pixel width divided by screen density, falling
     * back to the full window width while the container has not been laid out and getWidth()
     * returns 0; for example 1080 px at density 2.75 gives 392.7, cast down to 392.
     */
    private b3.g_2 getAdSize() {
        // API 31 and above read the window bounds from WindowMetrics; older versions fill
        // DisplayMetrics from the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            float adWidthPixels = binding.adViewContainer.getWidth();
            if (adWidthPixels == 0.0F) {
                adWidthPixels = bounds.width();
            }
            return b3.g_2.a(this, (int) (adWidthPixels / getResources().getDisplayMetrics().density));
        }
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = binding.adViewContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        return b3.g_2.a(this, (int) (adWidthPixels / density));
    }
}
