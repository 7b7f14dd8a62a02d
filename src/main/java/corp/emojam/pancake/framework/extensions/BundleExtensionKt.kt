/*
 * Stores tracking enums in a Bundle as short string codes through the core add helper.
 */
package corp.emojam.pancake.framework.extensions

import android.os.Bundle
import corp.emojam.pancake.core.extensions.add
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel

/**
 * Both when expressions cover every enum constant with no else branch, so a new constant fails
 * compilation until it gets a code. For example, KEYBOARD stores "kb".
 */
fun Bundle.add(key: String, origin: TrackingOriginDomainModel): Bundle = when (origin) {
    TrackingOriginDomainModel.APP -> add(key, "app")
    TrackingOriginDomainModel.KEYBOARD -> add(key, "kb")
}

fun Bundle.add(key: String, value: TrackingCameraOrientationDomainModel): Bundle = when (value) {
    TrackingCameraOrientationDomainModel.FRONT -> add(key, "front")
    TrackingCameraOrientationDomainModel.BACK -> add(key, "back")
    TrackingCameraOrientationDomainModel.UPLOAD_PHOTO -> add(key, "image")
}
