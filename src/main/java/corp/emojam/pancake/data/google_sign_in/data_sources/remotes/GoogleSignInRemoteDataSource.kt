/*
 * Declares the remote steps of Google sign-in: building a request for a chosen sign-in method,
 * turning a sign-in response into credentials, and logging out.
 */
package corp.emojam.pancake.data.google_sign_in.data_sources.remotes

import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInCredentialsDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInMethodDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInRequestDomainModel
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel

import io.reactivex.Completable
import io.reactivex.Single

interface GoogleSignInRemoteDataSource {

    /**
     * Takes the response produced after the request from getRequest has been used, and emits the
     * credentials once.
     */
    fun getCredentials(response: GoogleSignInResponseDomainModel): Single<GoogleSignInCredentialsDomainModel>

    fun getRequest(method: GoogleSignInMethodDomainModel): Single<GoogleSignInRequestDomainModel>

    fun logOut(): Completable

}
