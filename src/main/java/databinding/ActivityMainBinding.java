/*
 * Holds the main screen's views as final fields, so callers read them without repeated lookups.
 * The constructor only stores what it is given and checks nothing, so each view has to be found
 * before the binding is built.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of activity_main that MainActivity and its handlers use. */
public final class ActivityMainBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final ImageView ivInfo;
    public final ImageView ivMultiPont;
    public final ImageView ivScripts;
    public final ImageView ivSetting;
    public final ImageView ivSinglePont;
    public final LottieAnimationView lottieStart;
    public final TextView tvStart;

    /**
     * Each argument goes to the field of the same name; a null argument stays null here and fails
     * only where it is used.
     */
    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout adViewContainer, ImageView ivInfo, ImageView ivMultiPont,
                               ImageView ivScripts, ImageView ivSetting, ImageView ivSinglePont,
                               LottieAnimationView lottieStart, TextView tvStart) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.ivInfo = ivInfo;
        this.ivMultiPont = ivMultiPont;
        this.ivScripts = ivScripts;
        this.ivSetting = ivSetting;
        this.ivSinglePont = ivSinglePont;
        this.lottieStart = lottieStart;
        this.tvStart = tvStart;
    }
}
