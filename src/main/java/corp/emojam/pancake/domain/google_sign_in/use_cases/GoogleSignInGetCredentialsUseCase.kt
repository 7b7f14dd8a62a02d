/*
 * Use-case contract that turns a sign-in response model into credentials, delivered as a Single
 * that emits one value or fails.
 */
package corp.emojam.pancake.domain.google_sign_in.use_cases

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import io.reactivex.Single

interface GoogleSignInGetCredentialsUseCase {
    fun logIn(response: GoogleSignInResponseDomainModel): Single<GoogleSignInCredentialsDomainModel>
}
