/*
 * Contract for merging a video file and an audio file into output.
 */
package corp.emojam.pancake.framework.providers.muxers

import io.reactivex.Single
import java.io.File

interface Muxer {
  fun mux(videoToMux: File, audioToMux: File, output: File): Single<File>
}
