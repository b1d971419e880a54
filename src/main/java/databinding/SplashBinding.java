/*
 * Holds the splash screen's root and its two containers as final fields; the constructor stores
 * them as given and checks none for null, so each must be found beforehand.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_splash that SplashActivity uses. */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout nativeSmallFramelay;
    public final LinearLayout nativeSmallLinlay;

    public SplashBinding(ConstraintLayout rootView, FrameLayout nativeSmallFramelay, LinearLayout nativeSmallLinlay) {
        this.rootView = rootView;
        this.nativeSmallFramelay = nativeSmallFramelay;
        this.nativeSmallLinlay = nativeSmallLinlay;
    }
}
