/*
 * Lists the camera source of a tracked video, including an uploaded photo.
 */
package corp.emojam.pancake.domain.tracking.models

import corp.emojam.pancake.domain.models.DomainModel

enum class TrackingCameraOrientationDomainModel : DomainModel {
    FRONT, BACK, UPLOAD_PHOTO
}
