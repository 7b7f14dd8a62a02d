/*
 * Two screen orientation values: portrait and landscape.
 */
package corp.emojam.pancake.core.extensions

/**
 * Screen orientation.
 */
enum class Orientation {
    PORTRAIT, LANDSCAPE
}
