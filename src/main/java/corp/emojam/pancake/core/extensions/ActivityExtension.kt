/*
 * Requests and checks the camera runtime permission for an Activity, and holds a request code for
 * picture selection.
 */
package corp.emojam.pancake.core.extensions

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

const val SELECT_PICTURE_REQUEST_CODE = 100

fun Activity.askCameraPermission() {
    // The request code is 0, so the permission result arrives with code 0.
    ActivityCompat.requestPermissions(this, arrayOf(CAMERA), 0)
}

fun Activity.isCameraPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this, CAMERA) == PackageManager.PERMISSION_GRANTED
}
