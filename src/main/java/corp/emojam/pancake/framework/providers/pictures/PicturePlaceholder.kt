/*
 * Describes what an image view shows while its picture loads: a drawable resource, a color
 * resource, or a GIF resource.
 */
package corp.emojam.pancake.framework.providers.pictures

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

sealed class PicturePlaceholder {

    class DrawablePicturePlaceholder(@DrawableRes val id: Int) : PicturePlaceholder()

    class ColorPicturePlaceholder(@ColorRes private val color: Int) : PicturePlaceholder() {
        /**
         * Resolves the color resource against the given context's theme.
         */
        fun getColorDrawable(context: Context) = ColorDrawable(ContextCompat.getColor(context, color))
    }

    class GifPicturePlaceholder(@DrawableRes val id: Int) : PicturePlaceholder()
}
