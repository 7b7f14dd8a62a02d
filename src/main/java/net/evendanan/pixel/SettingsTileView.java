package net.evendanan.pixel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings tile: an image and a label.
 */
public class SettingsTileView extends LinearLayout {
    public SettingsTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
