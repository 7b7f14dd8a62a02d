/*
 * Describes a picked image for the camera screen: its orientation, its Uri and its dominant color
 * as a packed ARGB int.
 */
package corp.emojam.pancake.ui.camera.view_states

import android.net.Uri
import androidx.annotation.ColorInt
import corp.emojam.pancake.core.extensions.Orientation
import corp.emojam.pancake.core.view_states.BaseViewState

data class PictureSelectedViewState(
    val orientation: Orientation,
    val uri: Uri,

    @ColorInt val dominantColor: Int
) : BaseViewState
