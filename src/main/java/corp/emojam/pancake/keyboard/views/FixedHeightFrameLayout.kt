/*
 * A frame layout whose height is always one fixed size, whatever height its parent offers, while
 * the parent's width spec is kept.
 */
package corp.emojam.pancake.keyboard.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import corp.emojam.pancake.core.extensions.getDpInPx

class FixedHeightFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    companion object {
        // Fixed height in dp, converted to px when measuring
        private const val HEIGHT = 270
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replacing the height spec with an EXACTLY spec makes this view and its children measure
        // at HEIGHT dp, converted to pixels, regardless of layout params.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(context.getDpInPx(HEIGHT), MeasureSpec.EXACTLY)
        )
    }
}
