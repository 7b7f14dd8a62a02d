package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A keyboard view: its keys in a row. The popup keyboard's root.
 */
public class AnyKeyboardViewBase extends LinearLayout {
    public AnyKeyboardViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
