/*
 * Compares the running device's SDK_INT with a given API level: at least that level, exactly that
 * level, or anything else.
 */
package corp.emojam.pancake.core.utils

import android.os.Build

object Compatibility {

    fun isCompatible(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT >= apiLevel
    }

    fun isNotEqual(apiLevel: Int): Boolean {
        return !isEqual(apiLevel)
    }

    fun isEqual(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT == apiLevel
    }
}
