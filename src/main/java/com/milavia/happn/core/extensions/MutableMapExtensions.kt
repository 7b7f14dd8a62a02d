package com.milavia.happn.core.extensions

/**
 * Allows to create inline the default value of the map if it doesn't exist.
 * See [MutableMap.getOrPut].
 */
fun <K, V> MutableMap<K, V>.getOrDefault(
    key: K,
    default: () -> V,
): V {
    // A key stored with a null value counts as missing and is overwritten.
    return get(key)
        ?: default().also { index ->
            put(key, index)
        }
}

/**
 * Same as Map.getOrDefault().
 */
fun <K, V> Map<K, V>.getOrDefaultCompat(key: K, defaultValue: V): V {
    // A key mapped to null also yields defaultValue.
    return this[key] ?: defaultValue
}
