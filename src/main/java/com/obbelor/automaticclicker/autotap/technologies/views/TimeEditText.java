package com.obbelor.automaticclicker.autotap.technologies.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A text field holding a time as "hh:mm:ss" (as UnitConverter.toTimeText writes it), read back part by part. */
public class TimeEditText extends EditText {

    public TimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getHour() {
        return part(0);
    }

    public int getMinutes() {
        return part(1);
    }

    public int getSeconds() {
        return part(2);
    }

    /** The index-th number of the "hh:mm:ss" text. */
    private int part(int index) {
        return Integer.parseInt(getText().toString().split(":")[index].trim());
    }
}
