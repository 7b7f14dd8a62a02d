/*
 * Copies an emojam's MP4 from its external video file to its external destination file and emits
 * the destination's absolute path.
 */
package corp.emojam.pancake.framework.use_cases

import android.content.Context
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CopyEmojamMp4ToExternalMediaUseCaseImpl(
    private val context: Context
) : CopyEmojamMp4ToExternalMediaUseCase {

    override fun copy(emojam: EmojamDomainModel): Single<String> {
        // fromCallable defers the file lookups and copy until subscription, which happens on the
        // IO scheduler, and turns any exception they throw into an error of the Single.
        return Single.fromCallable {
            val destFile = Files.getExternalFile(context, emojam, Files.FileExt.MP4)
            val srcFile = Files.getExternalVideoFile(context, emojam, 0L, Files.FileExt.MP4)
            Files.copy(srcFile, destFile)
            destFile.absolutePath
        }
            .subscribeOn(Schedulers.io())
    }
}
