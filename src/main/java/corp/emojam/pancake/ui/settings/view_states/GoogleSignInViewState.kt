/*
 * States posted to the settings screen during Google sign-in: a request ready to launch, a
 * finished sign-in, or a failure.
 */
package corp.emojam.pancake.ui.settings.view_states

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel

sealed class GoogleSignInViewState {

    object Completed : GoogleSignInViewState()

    data class GoogleSignInIntentReceived(val request: GoogleSignInRequestDomainModel) : GoogleSignInViewState()

    data class Error(val exception: Throwable) : GoogleSignInViewState()
}
