/*
 * Gives a category view state's category text, or empty when either is null.
 */
package corp.emojam.pancake.extensions

import corp.emojam.pancake.ui.categories.category.recycler.view_states.CategoryRecyclerViewState

fun CategoryRecyclerViewState?.toDisplayName(): String {
    return this?.category?.toString() ?: ""
}
