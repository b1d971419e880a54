/*
 * Holds the permission screen's views as final fields; the constructor stores them unchecked, so
 * each must already be found.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of activity_permission that PermissionActivity uses. */
public final class PermissionBinding {
    public final ConstraintLayout rootView;
    public final CheckBox checkTermsCondition;
    public final ImageView ivAllow;
    public final ImageView ivDeny;
    public final TextView tvObserve;
    public final TextView tvPerform;

    /**
     * checkTermsCondition is the only CheckBox. The two ImageViews and the two TextViews can each
     * be swapped by mistake without a compile error.
     */
    public PermissionBinding(ConstraintLayout rootView, CheckBox checkTermsCondition, ImageView ivAllow, ImageView ivDeny,
                             TextView tvObserve, TextView tvPerform) {
        this.rootView = rootView;
        this.checkTermsCondition = checkTermsCondition;
        this.ivAllow = ivAllow;
        this.ivDeny = ivDeny;
        this.tvObserve = tvObserve;
        this.tvPerform = tvPerform;
    }
}
