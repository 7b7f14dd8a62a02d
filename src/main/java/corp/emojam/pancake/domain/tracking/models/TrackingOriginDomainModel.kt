/*
 * Marks whether a tracked event came from the app or the keyboard.
 */
package corp.emojam.pancake.domain.tracking.models

import corp.emojam.pancake.domain.models.DomainModel

enum class TrackingOriginDomainModel : DomainModel {
    APP, KEYBOARD
}
