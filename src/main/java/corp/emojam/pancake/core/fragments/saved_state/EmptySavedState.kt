/*
 * Saved state with nothing to store; each getBundle call returns a new empty Bundle.
 */
package corp.emojam.pancake.core.fragments.saved_state

import android.os.Bundle

class EmptySavedState : BaseSavedState() {

    override fun getBundle(): Bundle = Bundle()
}
