package corp.emojam.pancake.domain.google_sign_in.models

import android.content.Intent

import corp.emojam.pancake.domain.models.DomainModel

data class GoogleSignInResponseDomainModel(
    val intent: Intent,
    val method: GoogleSignInMethodDomainModel
): DomainModel {
    /**
     * Any code other than the two RequestCode values makes fromResults throw, so check
     * isGoogleSignResponse first. The annotation on the parameter does not block other ints.
     */
    companion object {

        /**
         * Creates a [GoogleSignInResponseDomainModel] from the given [requestCode] and the [intent] bundled with
         * the result.
         *
         * @param requestCode the request code associated with the result.
         * @param intent the intent bundled with the result.
         * @return a [GoogleSignInResponseDomainModel] with the respective request method.
         * @throws IllegalStateException if the request code provided was not produced by a Google Sign-in request.
         */
        fun fromResults(
            @GoogleSignInRequestDomainModel.RequestCode requestCode: Int,
            intent: Intent
        ): GoogleSignInResponseDomainModel =
            when(requestCode) {
                // This is the inverse of toRequestCode: a NATIVE request is sent with 9001 and
                // maps back to NATIVE here.
                GoogleSignInRequestDomainModel.RequestCode.NATIVE ->
                    GoogleSignInResponseDomainModel(intent, GoogleSignInMethodDomainModel.NATIVE)
                GoogleSignInRequestDomainModel.RequestCode.WEB_BASED ->
                    GoogleSignInResponseDomainModel(intent, GoogleSignInMethodDomainModel.WEB_BASED)
                else -> throw IllegalStateException("Unknown request code $requestCode")
            }

    }
}
