/*
 * Holds the camera screen's restorable values and moves them to and from a Bundle. The secondary
 * constructor rebuilds an instance from a Bundle, and getBundle writes one out, both using the
 * same private keys.
 */
package corp.emojam.pancake.ui.camera.fragments.saved_states

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import corp.emojam.pancake.core.fragments.saved_state.BaseSavedState

class CameraFragmentSavedState(
    val emojamId: String?,
    val selectedPicture: Uri,
    val source: Int?,
    val recordButtonMargin: Int,
    val lastPageFetched: Int,
    val orientation: Int
) : BaseSavedState() {
    companion object {
        /**
         * Each key must be used the same way by the Bundle constructor and by getBundle, or a
         * restored field will read an entry that was never written.
         */
        private const val EMOJAM_ID_KEY = "77723a2d-5771-4c94-b663-c50b3f613f81"
        private const val SELECTED_PICTURE_KEY = "701faa3e-bbc7-4f53-9dec-f19baf1fb2ab"
        private const val LAST_PAGE_FETCHED_KEY = "74ed275b-aaee-4cbb-9e09-366dbb2b21cd"
        private const val RECORDING_BUTTON_MARGIN_KEY = "941da81f-b779-4831-8821-de0edfb1b003"
        private const val SOURCE_KEY = "2ea6316d-d738-45eb-b798-6a0d872d01e1"
        private const val ORIENTATION_KEY = "3ce83b80-4564-4183-9abb-477500a7ba0a"
    }

    constructor(bundle: Bundle) : this(
        emojamId = getString(EMOJAM_ID_KEY, bundle),
        selectedPicture = getUri(SELECTED_PICTURE_KEY, bundle),
        source = getInt(SOURCE_KEY, bundle),
        lastPageFetched = getInt(LAST_PAGE_FETCHED_KEY, bundle),
        recordButtonMargin = getInt(RECORDING_BUTTON_MARGIN_KEY, bundle),
        orientation = getInt(ORIENTATION_KEY, bundle)
    )

    /**
     * selectedPicture is stored in its string form and read back with getUri. emojamId and source
     * may be null and go into the bundle as such.
     */
    override fun getBundle(): Bundle = bundleOf(
            EMOJAM_ID_KEY to emojamId,
            SELECTED_PICTURE_KEY to selectedPicture.toString(),
            LAST_PAGE_FETCHED_KEY to lastPageFetched,
            RECORDING_BUTTON_MARGIN_KEY to recordButtonMargin,
            SOURCE_KEY to source,
            ORIENTATION_KEY to orientation
    )

}
