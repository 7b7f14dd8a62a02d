/*
 * Declares a video player built on MediaPlayer that exposes an ExoPlayer Player and offers three
 * play overloads, taking a Uri, a string or a raw resource id.
 */
package corp.emojam.pancake.framework.providers.videos

import android.net.Uri
import androidx.annotation.RawRes
import com.google.android.exoplayer2.Player
import corp.emojam.pancake.framework.providers.MediaPlayer

abstract class VideoPlayer : MediaPlayer() {

    enum class RepeatMode {
        NONE,
        ONE,
        ALL
    }

    abstract val player: Player

    /**
     * When not given, the repeat mode loops the single item and the start position is 0.
     */
    abstract fun play(uri: Uri?, repeatMode: RepeatMode = RepeatMode.ONE, seekTo: Long = 0L)

    abstract fun play(file: String, repeatMode: RepeatMode = RepeatMode.ONE, seekTo: Long = 0L)

    abstract fun play(
        @RawRes resId: Int,
        repeatMode: RepeatMode = RepeatMode.ONE,
        seekTo: Long = 0L
    )
}
