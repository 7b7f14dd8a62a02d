/*
 * Declares the Google sign-in data contract as RxJava streams. Each Single yields one domain model
 * or an error, while logOut's Completable carries only completion or failure.
 */
package corp.emojam.pancake.domain.google_sign_in.repositories

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface GoogleSignInRepository {
    fun getCredentials(response: GoogleSignInResponseDomainModel): Single<GoogleSignInCredentialsDomainModel>
    /**
     * The method argument selects which request model is built. Unlike the log-in request use
     * case, there is no default here.
     */
    fun getRequest(method: GoogleSignInMethodDomainModel): Single<GoogleSignInRequestDomainModel>
    fun logOut(): Completable
}
