package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stacks the candidate view above the keyboard view.
 */
public class KeyboardViewContainerView extends LinearLayout {
    public KeyboardViewContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
