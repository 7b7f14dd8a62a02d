/*
 * Lists the two Google sign-in flows, each given its own request code.
 */
package corp.emojam.pancake.domain.google_sign_in.models

import corp.emojam.pancake.domain.models.DomainModel

enum class GoogleSignInMethodDomainModel: DomainModel {
    NATIVE,
    WEB_BASED
}
