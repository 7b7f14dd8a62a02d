package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A keyboard view shown as a sample in the settings and add-on lists.
 */
public class DemoAnyKeyboardView extends AnyKeyboardView {
    public DemoAnyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
