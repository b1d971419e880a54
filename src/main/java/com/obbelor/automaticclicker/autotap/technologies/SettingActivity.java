package com.obbelor.automaticclicker.autotap.technologies;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.b0_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;

import androidx.appcompat.app.AppCompatActivity;

import com.obbelor.automaticclicker.autotap.technologies.views.TimeEditText;
import com.google.android.gms.ads.MobileAds;
import app.clicker.util.AdHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.clicker.util.ColorResolver;

import databinding.ActivitySettingBinding;
import databinding.HeaderBinding;

import fullscreen.FullscreenAd;

import handlers.AdsInitListener;
import handlers.ClickRunnable;
import handlers.FlagRestoreRunnable;
import handlers.PrivacyClickListener;
import handlers.RateClickListener;
import app.clicker.util.UnitConverter;
import app.handlers.RepeatModeClickListener;
import app.handlers.SettingAdLoadCallback;
import app.handlers.SettingApplyClickListener;
import app.handlers.SettingBackClickListener;
import handlers.ShareClickListener;
import app.handlers.SwitchClickListener;

import prefs.ConfigDefaults;

public class SettingActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public final AdHelper adHelper;
    public BannerView adView;
    public FullscreenAd interstitialAd;
    public ActivitySettingBinding binding;

    public SettingActivity() {
        this.adHelper = new AdHelper();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View rootView = this.getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // Every view of the layout is looked up in order; the first missing one is reported by its id.
        ActivitySettingBinding settingBinding = null;
        int id = R.id.ad_view_container;
        lookup:
        {
            FrameLayout adViewContainer = (FrameLayout) b0_2.l(rootView, id);
            if (adViewContainer == null) break lookup;
            id = R.id.cardIconColor;
            CardView cardIconColor = (CardView) b0_2.l(rootView, id);
            if (cardIconColor == null) break lookup;
            id = R.id.cardOneColor;
            CardView cardOneColor = (CardView) b0_2.l(rootView, id);
            if (cardOneColor == null) break lookup;
            id = R.id.cardTwoColor;
            CardView cardTwoColor = (CardView) b0_2.l(rootView, id);
            if (cardTwoColor == null) break lookup;
            id = R.id.clPrivacy;
            ConstraintLayout clPrivacy = (ConstraintLayout) b0_2.l(rootView, id);
            if (clPrivacy == null) break lookup;
            id = R.id.clRate;
            ConstraintLayout clRate = (ConstraintLayout) b0_2.l(rootView, id);
            if (clRate == null) break lookup;
            id = R.id.clReps;
            ConstraintLayout clReps = (ConstraintLayout) b0_2.l(rootView, id);
            if (clReps == null) break lookup;
            id = R.id.clShare;
            ConstraintLayout clShare = (ConstraintLayout) b0_2.l(rootView, id);
            if (clShare == null) break lookup;
            id = R.id.constraintLayout2;
            if ((ConstraintLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.constraintLayout3;
            if ((ConstraintLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.constraintLayout4;
            if ((ConstraintLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.constraintLayout5;
            if ((ConstraintLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.constraintLayout6;
            if ((ConstraintLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.etCycleReps;
            EditText etCycleReps = (EditText) b0_2.l(rootView, id);
            if (etCycleReps == null) break lookup;
            id = R.id.etInterval;
            EditText etInterval = (EditText) b0_2.l(rootView, id);
            if (etInterval == null) break lookup;
            id = R.id.etSwipeDuration;
            EditText etSwipeDuration = (EditText) b0_2.l(rootView, id);
            if (etSwipeDuration == null) break lookup;
            id = R.id.etTime;
            TimeEditText etTime = (TimeEditText) b0_2.l(rootView, id);
            if (etTime == null) break lookup;
            id = R.id.header;
            View headerView = b0_2.l(rootView, id);
            if (headerView == null) break lookup;
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.imageView6;
            if ((ImageView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.imageView7;
            if ((ImageView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.imageView8;
            if ((ImageView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.imgCycle;
            ImageView imgCycle = (ImageView) b0_2.l(rootView, id);
            if (imgCycle == null) break lookup;
            id = R.id.imgDuration;
            ImageView imgDuration = (ImageView) b0_2.l(rootView, id);
            if (imgDuration == null) break lookup;
            id = R.id.imgInfinite;
            ImageView imgInfinite = (ImageView) b0_2.l(rootView, id);
            if (imgInfinite == null) break lookup;
            id = R.id.imgPicture;
            ImageView imgPicture = (ImageView) b0_2.l(rootView, id);
            if (imgPicture == null) break lookup;
            id = R.id.imgRepeat;
            ImageView imgRepeat = (ImageView) b0_2.l(rootView, id);
            if (imgRepeat == null) break lookup;
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) b0_2.l(rootView, id);
            if (linearLayout == null) break lookup;
            id = R.id.linearLayout2;
            if ((LinearLayout) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) b0_2.l(rootView, id);
            if (seekBar == null) break lookup;
            id = R.id.textView10;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView11;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView12;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView13;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView14;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView15;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView16;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView17;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView18;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView19;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView20;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView21;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView28;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView6;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView7;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.textView8;
            if ((TextView) b0_2.l(rootView, id) == null) break lookup;
            id = R.id.tvColorType;
            TextView tvColorType = (TextView) b0_2.l(rootView, id);
            if (tvColorType == null) break lookup;
            settingBinding = new ActivitySettingBinding((ConstraintLayout) rootView, adViewContainer, cardIconColor,
                    cardOneColor, cardTwoColor, clPrivacy, clRate, clReps, clShare, etCycleReps, etInterval,
                    etSwipeDuration, etTime, header, imgCycle, imgDuration, imgInfinite, imgPicture, imgRepeat,
                    linearLayout, seekBar, tvColorType);
        }
        if (settingBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        this.binding = settingBinding;
        this.setContentView(rootView);
        FirebaseAnalytics.getInstance(this);
        MobileAds.a(this, new AdsInitListener());
        (this.adView = new BannerView(this)).setAdUnitId(AdHelper.BANNER_AD_UNIT_ID);
        this.binding.adViewContainer.removeAllViews();
        this.binding.adViewContainer.addView((View)this.adView);
        final Display display = this.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        final float density = outMetrics.density;
        float v2 = (float)this.binding.adViewContainer.getWidth();
        if (v2 == 0.0f) {
            v2 = (float)outMetrics.widthPixels;
        }
        this.adView.setAdSize(BannerSize.forWidth(this, (int)(v2 / density)));
        this.adView.loadAd(new LoadRequest(new LoadRequest.Builder()));
        FullscreenAd.load(this, AdHelper.INTERSTITIAL_AD_UNIT_ID, new LoadRequest(new LoadRequest.Builder()), new SettingAdLoadCallback(this));
        this.binding.header.tvTitle.setText("Setting");
        this.binding.header.ivBack.setOnClickListener(new SettingBackClickListener(this));
        this.binding.etInterval.setText(String.valueOf(MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).getLong("DELAY_TIME", 1000L)));
        this.binding.etInterval.addTextChangedListener(new DelayTimeWatcher());
        this.binding.etSwipeDuration.setText(String.valueOf(MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).getInt("SWIPE_DURATION",300)));
        this.binding.etSwipeDuration.addTextChangedListener(new SwipeDurationWatcher());
        if (ConfigDefaults.isRepeatMode()) {
            this.binding.clReps.setVisibility(View.GONE);
            this.binding.imgRepeat.setImageResource(R.drawable.ic_switch_off);
        } else {
            this.binding.clReps.setVisibility(View.VISIBLE);
            this.binding.imgRepeat.setImageResource(R.drawable.ic_switch_on);
        }
        this.binding.imgRepeat.setOnClickListener(new RepeatModeClickListener(0, this));
        if (ConfigDefaults.getStopMode() == 1) {
            this.updateSelectionIcons(this.binding.imgInfinite, this.binding.imgDuration, binding.imgCycle);
        } else if (ConfigDefaults.getStopMode() == 2) {
            this.updateSelectionIcons(this.binding.imgDuration, this.binding.imgCycle, binding.imgInfinite);
        } else if (ConfigDefaults.getStopMode() == 3) {
            this.updateSelectionIcons(this.binding.imgCycle, this.binding.imgDuration, binding.imgInfinite);
        }
        this.binding.imgInfinite.setOnClickListener((View.OnClickListener)new SettingApplyClickListener(this));
        this.binding.imgDuration.setOnClickListener((View.OnClickListener)new ClickRunnable(this));
        this.binding.imgCycle.setOnClickListener((View.OnClickListener)new FlagRestoreRunnable(0, this));
        this.binding.etTime.setText(UnitConverter.toTimeText(MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).getLong("STOP_TIME", 30000L)));
        this.binding.etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                try {
                    final long n = SettingActivity.this.binding.etTime.getHour() * 60 * 60 * 1000 + SettingActivity.this.binding.etTime.getMinutes() * 60 * 1000 + SettingActivity.this.binding.etTime.getSeconds() * 1000;
                    final SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
                    edit.putLong("STOP_TIME", n);
                    edit.apply();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }
            
            @Override
            public void afterTextChanged(final Editable s) {
            }
        });
        this.binding.etCycleReps.setText(String.valueOf(MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).getLong("STOP_LOOP", 12L)));
        this.binding.etCycleReps.addTextChangedListener(new StopLoopWatcher());
        this.updatePreviewSize();
        this.binding.seekBar.setProgress(ConfigDefaults.getPointSize());
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
                if (fromUser) {
                    if (progress < 20) {
                        progress = 20;
                    }
                    SettingActivity.this.binding.seekBar.setProgress(progress);
                    final SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).edit();
                    edit.putInt("POINT_SIZE", progress);
                    edit.apply();
                    SettingActivity.this.updatePreviewSize();
                }
            }
            
            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }
            
            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
        if (MyApplication.instance.getSharedPreferences("AutoClickerGame", 0).getBoolean("IsGradientColorBg", false)) {
            this.binding.cardTwoColor.setVisibility(View.VISIBLE);
            this.binding.tvColorType.setText("Gradient Color");
        } else {
            this.binding.cardTwoColor.setVisibility(View.GONE);
            this.binding.tvColorType.setText("Single Color");
        }
        this.binding.linearLayout.setOnClickListener((View.OnClickListener)new SwitchClickListener(this, 1));
        this.binding.cardOneColor.setCardBackgroundColor(ConfigDefaults.getBgColorOne(this));
        this.binding.cardOneColor.setOnClickListener((View.OnClickListener)new ControlBarColorListener(this));
        this.binding.cardTwoColor.setCardBackgroundColor(ConfigDefaults.getBgColorTwo(this));
        this.binding.cardTwoColor.setOnClickListener((View.OnClickListener)new BackgroundColorListener(this));
        this.binding.cardIconColor.setCardBackgroundColor(ConfigDefaults.getIconColor(this));
        this.binding.cardIconColor.setOnClickListener((View.OnClickListener)new IconColorListener(this));
        this.binding.clPrivacy.setOnClickListener((View.OnClickListener)new PrivacyClickListener(this));
        this.binding.clRate.setOnClickListener((View.OnClickListener)new RateClickListener(this));
        this.binding.clShare.setOnClickListener((View.OnClickListener)new ShareClickListener(this, 1));
    }
    
    public final void updateSelectionIcons(final ImageView imageView, final ImageView imageView2, final ImageView imageView3) {
        imageView.setImageResource(R.drawable.checked);
        imageView2.setImageResource(R.drawable.unchecked);
        imageView3.setImageResource(R.drawable.unchecked);
        imageView.setColorFilter(ColorResolver.getColor(this, R.color.save), PorterDuff.Mode.MULTIPLY);
        imageView2.setColorFilter(ColorResolver.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
        imageView3.setColorFilter(ColorResolver.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
    }
    
    public final void updatePreviewSize() {
        final ViewGroup.LayoutParams layoutParams = this.binding.imgPicture.getLayoutParams();
        layoutParams.height = (int)UnitConverter.dpToPx(ConfigDefaults.getPointSize(), this);
        layoutParams.width = (int)UnitConverter.dpToPx(ConfigDefaults.getPointSize(), this);
        this.binding.imgPicture.setLayoutParams(layoutParams);
        this.binding.imgPicture.requestLayout();
    }
    
    @Override
    public final void onBackPressed() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(this);
        }
        else {
            super.onBackPressed();
            this.finish();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.adHelper.isNetworkConnected(this) && this.adView != null) {
            this.adView.destroy();
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        if (this.adHelper.isNetworkConnected(this) && this.adView != null) {
            this.adView.pause();
        }
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        if (this.adHelper.isNetworkConnected(this) && this.adView != null) {
            this.adView.resume();
        }
    }
}
