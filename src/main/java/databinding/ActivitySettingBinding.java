/*
 * Holds the settings screen's views as final fields, set once by the constructor with no checks,
 * so every view must be found before the binding is built. The header is not a plain view but its
 * own HeaderBinding, bound separately. The time field is a TimeEditText whose text is read back
 * part by part.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbelor.automaticclicker.autotap.technologies.views.TimeEditText;

/** The views of activity_setting that SettingActivity and its handlers use. */
public final class ActivitySettingBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final CardView cardIconColor;
    public final CardView cardOneColor;
    public final CardView cardTwoColor;
    public final ConstraintLayout clPrivacy;
    public final ConstraintLayout clRate;
    public final ConstraintLayout clReps;
    public final ConstraintLayout clShare;
    public final EditText etCycleReps;
    public final EditText etInterval;
    public final EditText etSwipeDuration;
    /**
     * getHour, getMinutes and getSeconds split the text on ':' and parse each part, so the text
     * must keep the hh:mm:ss form. For example, "00:05:30" reads back as 0, 5 and 30.
     */
    public final TimeEditText etTime;
    /**
     * Bound on its own, for example with HeaderBinding.bind, which throws if the back button or
     * the title is missing.
     */
    public final HeaderBinding header;
    public final ImageView imgCycle;
    public final ImageView imgDuration;
    public final ImageView imgInfinite;
    public final ImageView imgPicture;
    public final ImageView imgRepeat;
    public final LinearLayout linearLayout;
    public final SeekBar seekBar;
    public final TextView tvColorType;

    /**
     * Arguments go to the fields of the same name, in declaration order. With this many views of
     * the same types, swapping two arguments of one type still compiles.
     */
    public ActivitySettingBinding(ConstraintLayout rootView, FrameLayout adViewContainer, CardView cardIconColor,
            CardView cardOneColor, CardView cardTwoColor, ConstraintLayout clPrivacy, ConstraintLayout clRate,
            ConstraintLayout clReps, ConstraintLayout clShare, EditText etCycleReps, EditText etInterval,
            EditText etSwipeDuration, TimeEditText etTime, HeaderBinding header, ImageView imgCycle, ImageView imgDuration,
            ImageView imgInfinite, ImageView imgPicture, ImageView imgRepeat, LinearLayout linearLayout,
            SeekBar seekBar, TextView tvColorType) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.cardIconColor = cardIconColor;
        this.cardOneColor = cardOneColor;
        this.cardTwoColor = cardTwoColor;
        this.clPrivacy = clPrivacy;
        this.clRate = clRate;
        this.clReps = clReps;
        this.clShare = clShare;
        this.etCycleReps = etCycleReps;
        this.etInterval = etInterval;
        this.etSwipeDuration = etSwipeDuration;
        this.etTime = etTime;
        this.header = header;
        this.imgCycle = imgCycle;
        this.imgDuration = imgDuration;
        this.imgInfinite = imgInfinite;
        this.imgPicture = imgPicture;
        this.imgRepeat = imgRepeat;
        this.linearLayout = linearLayout;
        this.seekBar = seekBar;
        this.tvColorType = tvColorType;
    }
}
