package corp.emojam.pancake.domain.google_sign_in.models

import android.content.Intent

import androidx.annotation.IntDef

import corp.emojam.pancake.domain.models.DomainModel

import kotlin.annotation.AnnotationRetention

data class GoogleSignInRequestDomainModel(
    val intent: Intent,
    val method: GoogleSignInMethodDomainModel
): DomainModel {
    companion object {

        /**
         * Determines if the given [requestCode] belongs to a Google Sign-in response.
         *
         * @param requestCode the code to be checked
         * @return whether this request code is a response received from a Google Sign-in activity.
         */
        fun isGoogleSignResponse(requestCode: Int) =
            when(requestCode) {
                RequestCode.NATIVE -> true
                RequestCode.WEB_BASED -> true
                else -> false
            }

    }

    /**
     * SOURCE retention means the IntDef only guides lint checks on Int values and nothing is kept
     * at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(RequestCode.NATIVE, RequestCode.WEB_BASED)
    annotation class RequestCode {
        companion object {
            /**
             * These codes must stay distinct, because fromResults and isGoogleSignResponse tell
             * the methods apart only by this value.
             */
            const val NATIVE = 9001
            const val WEB_BASED = 9002
        }
    }

    @RequestCode
    fun toRequestCode(): Int =
        when(method) {
            GoogleSignInMethodDomainModel.NATIVE -> RequestCode.NATIVE
            GoogleSignInMethodDomainModel.WEB_BASED -> RequestCode.WEB_BASED
        }
}
