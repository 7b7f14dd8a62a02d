/*
 * Gives the last completely visible item position, or NO_POSITION when none is.
 */
package corp.emojam.pancake.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager

val LinearLayoutManager.position: Int
    get() = this.findLastCompletelyVisibleItemPosition()
