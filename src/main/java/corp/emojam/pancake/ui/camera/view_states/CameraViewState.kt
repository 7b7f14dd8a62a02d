/*
 * Holds what the camera screen renders: an emojam, an audio file request and a source int, which
 * lint checks against the EmojamSourceViewState constants.
 */
package corp.emojam.pancake.ui.camera.view_states

import corp.emojam.pancake.core.view_states.BaseViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.FileRequestDomainModel

data class CameraViewState(
    val emojam: EmojamDomainModel,
    val audioRequest: FileRequestDomainModel,
    @EmojamSourceViewState val source: Int
) : BaseViewState
