/*
 * Adds to a mutable list at its end or start and returns the same list, so calls can be chained.
 */
package corp.emojam.pancake.core.extensions

fun <T> MutableList<T>.append(item: T): MutableList<T> {
    add(item)
    return this
}

fun <T> MutableList<T>.prepend(item: T): MutableList<T> {
    add(0, item)
    return this
}
