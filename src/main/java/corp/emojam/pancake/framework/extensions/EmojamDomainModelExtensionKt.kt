/*
 * Resolves an emojam's external MP4 video file through the Files helper, passing 0L as the third
 * argument.
 */
package corp.emojam.pancake.framework.extensions

import android.content.Context
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.domain.models.EmojamDomainModel
import java.io.File

fun EmojamDomainModel.getMp4FileForKeyboard(context: Context): File {
    return Files.getExternalVideoFile(context, this, 0L, Files.FileExt.MP4)
}
