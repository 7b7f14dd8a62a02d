package com.velnenor.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager for the setup wizard and the quick-text pages.
 */
public class ViewPagerWithDisable extends ViewPager {
    public ViewPagerWithDisable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
