/*
 * Carries what is needed to commit content, namely the chosen commit method, the file holding the
 * content and the emojam it came from, as one keyboard view state.
 */
package corp.emojam.pancake.keyboard.view_states

import corp.emojam.pancake.core.view_states.BaseViewState
import corp.emojam.pancake.domain.models.EmojamDomainModel
import java.io.File

data class CommitContentViewState(val method: Method, val file: File, val emojam: EmojamDomainModel) : BaseViewState {
    enum class Method { IMPLICIT, EXPLICIT, FORCE_IMPLICIT }

    /**
     * Builds the same text a data class would generate, listing the three properties in
     * declaration order.
     */
    override fun toString(): String {
        return "CommitContentViewState(" +
                "method=${method}, " +
                "file=${file}, " +
                "emojam=${emojam})"
    }
}
