/*
 * Maps the integer source argument of the emojams screen to a view-holder origin.
 */
package corp.emojam.pancake.extensions

import corp.emojam.pancake.ui.categories.emojams.fragments.EmojamsFragmentArgs
import corp.emojam.pancake.ui.categories.emojams.recycler.view_holders.EmojamRecyclerViewHolder

/**
 * Only 0, 1 and 2 are accepted; any other value throws, so each new source needs its own branch.
 */
fun EmojamsFragmentArgs.origin(): EmojamRecyclerViewHolder.Origin = when (source) {
    0 -> EmojamRecyclerViewHolder.Origin.MOOD
    1 -> EmojamRecyclerViewHolder.Origin.SOURCE
    2 -> EmojamRecyclerViewHolder.Origin.CHANNEL
    else -> throw IllegalStateException("Unknown source $source")
}
