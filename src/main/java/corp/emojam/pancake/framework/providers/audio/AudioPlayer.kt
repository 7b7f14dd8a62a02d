/*
 * Adds playback by Uri or by string to the lifecycle-aware player, starting at an offset that
 * defaults to zero.
 */
package corp.emojam.pancake.framework.providers.audio

import android.net.Uri

import corp.emojam.pancake.framework.providers.MediaPlayer

abstract class AudioPlayer: MediaPlayer() {
    abstract fun play(uri: Uri, seekTo: Long = 0L)

    abstract fun play(file: String, seekTo: Long = 0L)
}
