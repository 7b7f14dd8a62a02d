package com.velnenor.quicktextkeys.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The quick-text popup: its tabs and its pager.
 */
public class QuickTextPagerView extends LinearLayout {
    public QuickTextPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
