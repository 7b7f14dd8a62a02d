/*
 * Lists the four status updates callers can report for authentication.
 */
package corp.emojam.pancake.domain.auth.models

import corp.emojam.pancake.domain.models.DomainModel

enum class AuthUpdateDomainModel: DomainModel {
    CONNECTING,
    UPDATING,
    NOT_CONNECTED,
    CONNECTED
}
