/*
 * Combines the video track of one file and the audio track of another into a new MPEG-4 file with
 * Android's MediaExtractor and MediaMuxer. Each input gets its own extractor, and the first track
 * whose MIME starts with the requested prefix is selected and added to the muxer before it starts.
 * Video is copied in full first, and its last timestamp caps the audio, so audio past the end of
 * the video is dropped. Extractors and muxer are released on every path, and the callable runs on
 * whichever thread subscribes.
 */
package corp.emojam.pancake.framework.providers.muxers

import android.media.MediaCodec
import android.media.MediaCodec.BufferInfo
import android.media.MediaExtractor
import android.media.MediaExtractor.SEEK_TO_CLOSEST_SYNC
import android.media.MediaFormat
import android.media.MediaMuxer
import androidx.annotation.StringDef
import io.reactivex.Single
import java.io.File
import java.nio.ByteBuffer
import kotlin.annotation.AnnotationRetention.SOURCE

class MediaMuxerImpl : Muxer {
  companion object {
    private const val BUFFER_SAMPLE_SIZE = 256 * 1024
    /**
     * Samples are read into the buffer at this offset, which leaves 256 KiB minus 100 bytes, that
     * is 262,044 bytes, for each sample.
     */
    private const val BUFFER_DEFAULT_OFFSET = 100
  }

  @Retention(SOURCE)
  @StringDef(value = [TrackMime.AUDIO, TrackMime.VIDEO])
  annotation class TrackMime {
    companion object {
      const val AUDIO = "audio/"
      const val VIDEO = "video/"
    }
  }

  private fun getTrackDescriptor(extractor: MediaExtractor, @TrackMime trackMime: String): MediaFormat {
    val trackIndex = getTrackIndex(extractor, trackMime)
    extractor.selectTrack(trackIndex)
    return extractor.getTrackFormat(trackIndex)
  }

  private fun getTrackIndex(extractor: MediaExtractor, @TrackMime trackMime: String): Int {
    val trackCount = extractor.trackCount
    for (i in 0 until trackCount) {
      val current = extractor.getTrackFormat(i)
      val trackMimeType = current.getString(MediaFormat.KEY_MIME)
      if (trackMimeType?.startsWith(trackMime) == true) return i
    }
    // With no matching MIME prefix the search falls back to track 0.
    return 0
  }

  /**
   * Copies one extractor's samples from the start into muxer track index, stopping at end of
   * stream or at the first sample later than until; it returns the timestamp of the last written
   * sample, or 0 if none was written.
   */
  private fun muxTrackToMuxer(extractor: MediaExtractor, index: Int, muxer: MediaMuxer, until: Long): Long {
    var isDone = false
    extractor.seekTo(0, SEEK_TO_CLOSEST_SYNC)
    val byteBuffer = ByteBuffer.allocate(BUFFER_SAMPLE_SIZE)
    val bufferInfo = BufferInfo()
    while (!isDone) {
      bufferInfo.offset = BUFFER_DEFAULT_OFFSET
      bufferInfo.size = extractor.readSampleData(byteBuffer, BUFFER_DEFAULT_OFFSET)
      if (bufferInfo.size >= 0 && extractor.sampleTime <= until) {
        bufferInfo.presentationTimeUs = extractor.sampleTime
        // A written sample is marked as a key frame only when the source marks it as a sync sample.
        bufferInfo.flags = if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
        muxer.writeSampleData(index, byteBuffer, bufferInfo)
        extractor.advance()
      } else {
        bufferInfo.size = 0
        isDone = true
      }
    }
    return bufferInfo.presentationTimeUs
  }

  override fun mux(videoToMux: File, audioToMux: File, output: File): Single<File> = Single.fromCallable {
    val videoExtractor = MediaExtractor()
    val audioExtractor = MediaExtractor()
    try {
      videoExtractor.setDataSource(videoToMux.absolutePath)
      audioExtractor.setDataSource(audioToMux.absolutePath)
      val muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
      try {
        // Both tracks must be added before start(), because MediaMuxer rejects addTrack
        // afterwards.
        val videoTrackIndex = muxer.addTrack(getTrackDescriptor(videoExtractor, TrackMime.VIDEO))
        val audioTrackIndex = muxer.addTrack(getTrackDescriptor(audioExtractor, TrackMime.AUDIO))

        muxer.start()

        val lastVideoTime = muxTrackToMuxer(videoExtractor, videoTrackIndex, muxer, Long.MAX_VALUE)
        // Example: if the last video sample is at 10,000,000 µs, an audio sample at 10,020,000 µs
        // ends the audio copy.
        muxTrackToMuxer(audioExtractor, audioTrackIndex, muxer, lastVideoTime)

        muxer.stop()
      } finally {
        muxer.release()
      }
    } finally {
      videoExtractor.release()
      audioExtractor.release()
    }

    output
  }
}
