/*
 * Plays audio through one ExoPlayer instance held for this object's lifetime. Each play call
 * builds a fresh progressive media source, re-prepares the player and loops the current item.
 * Playback starts only while the attached lifecycle is resumed. The resume and pause hooks both
 * set playWhenReady from isAvailable rather than a fixed value.
 */
package corp.emojam.pancake.framework.providers.audio

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class AudioPlayerExoPlayerImpl(private val context: Context): AudioPlayer() {
    private val player = SimpleExoPlayer.Builder(context).build()

    override fun resume() {
        player.playWhenReady = isAvailable()
    }

    override fun pause() {
        player.playWhenReady = isAvailable()
    }

    override fun release() {
        // Stopping before release ends playback of the current source before the player's
        // resources are freed.
        stop()
        player.release()
    }

    override fun stop() {
        player.stop()
    }

    override fun play(file: String, seekTo: Long) {
        // The string is parsed as-is, so it must already be in a form Uri.parse accepts.
        val uri = Uri.parse(file)
        play(uri, seekTo)
    }

    override fun play(uri: Uri, seekTo: Long) {
        // The user agent combines context-derived details with a fixed package-style string.
        val factory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "corp.emojam.pancake.framework"))
        val prepareSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory()).createMediaSource(uri)
        with(player) {
            prepare(prepareSource)
            // REPEAT_MODE_ONE loops the current item until stop or a new play call.
            repeatMode = Player.REPEAT_MODE_ONE
            // The argument is passed to the player's seekTo as a position in milliseconds.
            seekTo(seekTo)
            // If the lifecycle is not resumed, the source stays prepared but paused until the
            // ON_RESUME hook runs.
            playWhenReady = isAvailable()
        }
    }
}
