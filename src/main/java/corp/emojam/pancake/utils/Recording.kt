package corp.emojam.pancake.utils

import android.content.Context

import corp.emojam.pancake.core.extensions.getAudioFileForApp
import corp.emojam.pancake.domain.models.EmojamDomainModel

object Recording {
    /** Min recording duration */
    const val MIN_RECORDING_DURATION_MS = 1000

    /** Max recording duration */
    const val MAX_RECORDING_DURATION_MS = 10000

    /**
     * Get audio file recording duration
     * @param [context]
     * @param [emojam] that audio file associated with
     * @return recording duration in milliseconds
     */
    fun getRecordingDuration(context: Context, emojam: EmojamDomainModel): Int {
        val audio = emojam.getAudioFileForApp(context).absolutePath
        val duration = Media.getDuration(audio)

        // Durations over 10000 ms are clamped to the maximum, e.g. 12500 becomes 10000. Shorter
        // values, including 0 from unparsable metadata, pass through unchanged.
        return if(duration > 10000) MAX_RECORDING_DURATION_MS else duration
    }
}
