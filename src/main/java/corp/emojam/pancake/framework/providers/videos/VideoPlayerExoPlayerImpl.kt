/*
 * Plays video through one ExoPlayer instance that this object owns. The string and raw-resource
 * overloads turn their input into a Uri and hand it to the Uri overload. That overload builds a
 * progressive media source, prepares the player, sets the repeat mode and sets playWhenReady.
 * release() stops the player and then frees it, so the object cannot be used after that.
 */
package corp.emojam.pancake.framework.providers.videos

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util

class VideoPlayerExoPlayerImpl(private val context: Context) : VideoPlayer() {

    /**
     * Built once, at construction, and shared by every play call until release().
     */
    private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    override val player: Player
        get() = exoPlayer

    override fun pause() {
        exoPlayer.playWhenReady = isAvailable()
    }

    override fun play(file: String, repeatMode: RepeatMode, seekTo: Long) {
        // Parses the string with Uri.parse and passes the result on unchanged.
        play(Uri.parse(file), repeatMode, seekTo)
    }

    override fun release() {
        // Stops playback before the player's resources are freed.
        stop()
        exoPlayer.release()
    }

    override fun resume() {
        exoPlayer.playWhenReady = isAvailable()
    }

    override fun stop() {
        exoPlayer.stop()
    }

    // Resolves the raw resource to a playable URI before handing it to the player
    override fun play(resId: Int, repeatMode: RepeatMode, seekTo: Long) {
        val dataSource = RawResourceDataSource(context)
        // The uri is read while the data source is open, and the source is closed only after
        // play() has prepared the player.
        dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(resId)))
        play(dataSource.uri, repeatMode, seekTo)
        dataSource.close()
    }

    override fun play(uri: Uri?, repeatMode: RepeatMode, seekTo: Long) {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, "corp.emojam.pancake.framework")
        )
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(
            dataSourceFactory,
            DefaultExtractorsFactory()
        ).createMediaSource(uri!!)
        // Preparing with the new source replaces any source prepared earlier.
        exoPlayer.prepare(videoSource)
        // Maps the enum one-to-one onto ExoPlayer constants, for example ALL to REPEAT_MODE_ALL.
        exoPlayer.repeatMode = when (repeatMode) {
            RepeatMode.NONE -> Player.REPEAT_MODE_OFF
            RepeatMode.ONE -> Player.REPEAT_MODE_ONE
            RepeatMode.ALL -> Player.REPEAT_MODE_ALL
        }
        exoPlayer.playWhenReady = isAvailable()
    }
}
