package com.velnenor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view for the quick-text keys.
 */
public class ScrollViewWithDisable extends ScrollView {
    public ScrollViewWithDisable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
