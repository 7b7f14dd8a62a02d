/*
 * Represents authentication state as a sealed set of four cases, of which only Connected carries
 * the signed-in user's account.
 */
package corp.emojam.pancake.domain.auth.models

import corp.emojam.pancake.domain.models.DomainModel
import corp.emojam.pancake.domain.models.UserDomainModel

sealed class AuthStatusDomainModel : DomainModel {
    object Unknown: AuthStatusDomainModel()
    object Connecting: AuthStatusDomainModel()
    object NotConnected: AuthStatusDomainModel()
    data class Connected(val account: UserDomainModel): AuthStatusDomainModel()
}
