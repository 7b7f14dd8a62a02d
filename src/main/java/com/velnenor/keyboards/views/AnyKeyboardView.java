/*
 * Adds nothing to AnyKeyboardViewBase, so its keys sit in one horizontal LinearLayout row.
 */
package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The main keyboard view.
 */
public class AnyKeyboardView extends AnyKeyboardViewBase {
    public AnyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
