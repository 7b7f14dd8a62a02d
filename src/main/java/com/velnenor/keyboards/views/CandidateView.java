/*
 * A plain FrameLayout with no behavior of its own, so its children stack over one another.
 */
package com.velnenor.keyboards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The suggestions strip above the keyboard.
 */
public class CandidateView extends FrameLayout {
    public CandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
