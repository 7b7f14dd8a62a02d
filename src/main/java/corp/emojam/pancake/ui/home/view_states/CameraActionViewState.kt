/*
 * Camera actions as view states: switch camera, or select an item by emojamId.
 */
package corp.emojam.pancake.ui.home.view_states

import corp.emojam.pancake.core.view_states.BaseViewState

sealed class CameraActionViewState : BaseViewState {
    object SwitchCamera : CameraActionViewState()
    class Select(val emojamId: String) : CameraActionViewState()
}
