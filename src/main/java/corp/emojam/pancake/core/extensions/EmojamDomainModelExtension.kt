/*
 * Resolves a domain model's internal audio file by delegating to Files.
 */
package corp.emojam.pancake.core.extensions

import android.content.Context
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.domain.models.EmojamDomainModel
import java.io.File

fun EmojamDomainModel.getAudioFileForApp(context: Context): File {
    return Files.getInternalAudioFile(context, this)
}
