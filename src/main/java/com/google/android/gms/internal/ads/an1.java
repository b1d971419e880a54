package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.b0_2;

import com.obbelor.automaticclicker.autotap.technologies.R;

/** The screens' header (layout_header): its back button and its title. */
public final class an1 {
    public final View x;
    public final ImageView y;
    public final TextView z;

    public an1(View root, ImageView back, TextView title) {
        x = root;
        y = back;
        z = title;
    }

    public static an1 a(View header) {
        ImageView back = (ImageView) b0_2.l(header, R.id.ivBack);
        TextView title = (TextView) b0_2.l(header, R.id.tvTitle);
        if (back == null || title == null) {
            throw new NullPointerException("Missing required view in header");
        }
        return new an1(header, back, title);
    }
}
