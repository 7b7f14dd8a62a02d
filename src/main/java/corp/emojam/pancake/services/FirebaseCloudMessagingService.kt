/*
 * An empty Firebase messaging service; only the base class's default message handling runs.
 */
package corp.emojam.pancake.services

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FirebaseCloudMessagingService : FirebaseMessagingService()
