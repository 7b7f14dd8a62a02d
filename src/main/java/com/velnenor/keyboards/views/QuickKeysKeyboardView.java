package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The keyboard view of the quick-text keys.
 */
public class QuickKeysKeyboardView extends AnyKeyboardViewBase {
    public QuickKeysKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
