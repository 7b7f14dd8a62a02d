/*
 * Creates a low-importance notification channel with lights and vibration. Only runs when
 * Compatibility.isCompatible accepts Android O, because NotificationChannel needs that API level.
 */
package corp.emojam.pancake.core.extensions

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import corp.emojam.pancake.core.utils.Compatibility

/**
 * The name defaults to "sampleapp" when the caller gives none.
 */
fun NotificationManager.createChannelId(channelId: String, name: String = "sampleapp") {
    if (Compatibility.isCompatible(Build.VERSION_CODES.O)) {
        val importance = NotificationManager.IMPORTANCE_LOW
        val notificationChannel = NotificationChannel(channelId, name, importance)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.MAGENTA
        notificationChannel.enableVibration(true)
        // Off and on durations in milliseconds, given as the channel's vibration pattern.
        notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
        createNotificationChannel(notificationChannel)
    }
}
