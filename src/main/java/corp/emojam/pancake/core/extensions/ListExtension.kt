/*
 * Checks whether an index is a valid position in a list: from 0 to size - 1.
 */
package corp.emojam.pancake.core.extensions

fun <T> List<T>.isInList(position: Int): Boolean {
    return position > -1 && position < size
}
