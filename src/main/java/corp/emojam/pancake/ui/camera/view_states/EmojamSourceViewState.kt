/*
 * Limits source ints to RECORDING or CATEGORY. SOURCE retention keeps this a lint check only, with
 * nothing left at runtime.
 */
package corp.emojam.pancake.ui.camera.view_states

import androidx.annotation.IntDef

@IntDef(EmojamSourceViewState.RECORDING, EmojamSourceViewState.CATEGORY)
@Retention(AnnotationRetention.SOURCE)
annotation class EmojamSourceViewState {
    companion object {
        const val RECORDING  = 0
        const val CATEGORY = 1
    }
}
