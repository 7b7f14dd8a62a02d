/*
 * Stores and restores the last fetched page number through a Bundle under one fixed key; the
 * Bundle constructor reads it back with BaseSavedState.getInt.
 */
package corp.emojam.pancake.core.recycler.view_states

import android.os.Bundle
import androidx.core.os.bundleOf
import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState

class PagingSavedState(val lastFetchedPage: Int) : BaseSavedState() {

    companion object {

        private const val LAST_FETCHED_PAGE_KEY = "5eef6d2b-5a80-4d97-bfb9-58ca2f155aa9"
    }

    @Suppress("unused")
    constructor(bundle: Bundle) : this(BaseSavedState.getInt(LAST_FETCHED_PAGE_KEY, bundle))

    override fun getBundle(): Bundle = bundleOf(LAST_FETCHED_PAGE_KEY to lastFetchedPage)
}
