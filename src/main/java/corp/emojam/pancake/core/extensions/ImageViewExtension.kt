/*
 * Clears the ImageView's drawable by setting resource id 0.
 */
package corp.emojam.pancake.core.extensions

import android.widget.ImageView

fun ImageView.removeImageSource() = setImageResource(0)
