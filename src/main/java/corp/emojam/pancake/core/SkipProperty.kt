package corp.emojam.pancake.core

/**
 * Holds a value that the enclosing data class leaves out of its equals, hashCode and toString:
 * any two SkipProperty instances are equal.
 */
class SkipProperty<T>(val property: T) {

    override fun equals(other: Any?): Boolean = other is SkipProperty<*>

    override fun hashCode(): Int = 0

    override fun toString(): String = "SkipProperty"
}
