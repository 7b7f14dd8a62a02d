/*
 * Use-case contract that produces a sign-in request model for a chosen method as a single-value
 * stream.
 */
package corp.emojam.pancake.domain.google_sign_in.use_cases

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import io.reactivex.Single

interface GoogleSignInGetLogInRequestUseCase {
    /**
     * Omitting the argument yields WEB_BASED; overriding implementations inherit this default and
     * cannot declare their own.
     */
    fun getRequest(method: GoogleSignInMethodDomainModel = GoogleSignInMethodDomainModel.WEB_BASED): Single<GoogleSignInRequestDomainModel>
}
