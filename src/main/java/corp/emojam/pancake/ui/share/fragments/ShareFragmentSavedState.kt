/*
 * Saves the recorded video's path in a Bundle under one private key. getBundle writes the path,
 * and the Bundle constructor reads it back through BaseSavedState.getString.
 */
package corp.emojam.pancake.ui.share.fragments

import android.os.Bundle
import androidx.core.os.bundleOf
import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState

class ShareFragmentSavedState(
   val recordedVideoPath: String
) : BaseSavedState() {

    constructor(bundle: Bundle) : this(BaseSavedState.getString(RECORDED_VIDEO_PATH, bundle))

    override fun getBundle(): Bundle = bundleOf(RECORDED_VIDEO_PATH to recordedVideoPath)

    companion object {
        private const val RECORDED_VIDEO_PATH = "bd12b40d-cf93-44eb-bb68-304c9a973ff9"
    }
}
