/*
 * Binds a header view by finding its back button and title among the header's children and keeping
 * both with the header itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b0_2;

import com.obbelor.automaticclicker.autotap.technologies.R;

/** The screens' header (layout_header): its back button and its title. */
public final class HeaderBinding {
    public final View root;
    public final ImageView ivBack;
    public final TextView tvTitle;

    public HeaderBinding(View root, ImageView ivBack, TextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    /**
     * b0_2.l searches only below the header, never the header view itself, and takes the first
     * match child by child. A missing view throws NullPointerException here; a view of another
     * type throws ClassCastException at the cast.
     */
    public static HeaderBinding bind(View header) {
        ImageView back = (ImageView) b0_2.l(header, R.id.ivBack);
        TextView title = (TextView) b0_2.l(header, R.id.tvTitle);
        if (back == null || title == null) {
            throw new NullPointerException("Missing required view in header");
        }
        return new HeaderBinding(header, back, title);
    }
}
