/*
 * A bitmap counts as landscape only when wider than tall, so squares are portrait.
 */
package corp.emojam.pancake.core.extensions

import android.graphics.Bitmap

fun Bitmap.orientation(): Orientation {
    return if (width > height) {
        Orientation.LANDSCAPE
    } else {
        Orientation.PORTRAIT
    }
}
