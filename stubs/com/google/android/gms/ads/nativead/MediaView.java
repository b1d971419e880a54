// Stand-in for the ad SDK (no network): no ad ever loads.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import i3.a3_2;

/** A native ad's media: a plain view. */
public class MediaView extends FrameLayout {
    public a3_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(a3_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
