/*
 * Adds chainable put helpers that change the same Bundle and return it, so calls can be strung
 * together, plus a copy through clone.
 */
package corp.emojam.pancake.core.extensions

import android.os.Bundle

fun Bundle.add(key: String, value: String): Bundle {
    this.putString(key, value)
    return this
}

fun Bundle.add(key: String, value: Int): Bundle {
    this.putInt(key, value)
    return this
}

fun Bundle.add(key: String, value: Long): Bundle {
    this.putLong(key, value)
    return this
}

fun Bundle.add(key: String, value: Float): Bundle {
    this.putFloat(key, value)
    return this
}

fun Bundle.add(bundle: Bundle): Bundle {
    // Keys already present are overwritten by the other bundle's values.
    this.putAll(bundle)
    return this
}

fun Bundle.copy(): Bundle {
    return clone() as Bundle
}
