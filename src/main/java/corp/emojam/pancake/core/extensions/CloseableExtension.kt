/*
 * Closes a possibly null Closeable, logging any IOException instead of throwing it.
 */
package corp.emojam.pancake.core.extensions

import java.io.Closeable
import java.io.IOException

import timber.log.Timber

fun Closeable?.silentClose() {
    try {
        this?.close()
    } catch (e: IOException) {
        Timber.e("Error closing outputstream: %s", e.message)
    }
}
