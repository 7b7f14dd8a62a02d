/*
 * Fetches what an emojam needs: its image and, unless the emojam is restricted, a media file. The
 * file's URL and local path depend on the origin: a video MP4 for the keyboard, an audio track for
 * the app. The results are combined into one ResourceReadyDomainModel, and any error becomes a
 * result with success false.
 */
package corp.emojam.pancake.framework.use_cases

import android.content.Context
import android.graphics.drawable.Drawable
import corp.emojam.pancake.core.extensions.getAudioFileForApp
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.FileRequestDomainModel
import corp.emojam.pancake.domain.models.ResourceReadyDomainModel
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase
import corp.emojam.pancake.domain.use_cases.DownloadEmojamResourcesUseCase.Origin
import corp.emojam.pancake.framework.extensions.getMp4FileForKeyboard
import corp.emojam.pancake.framework.providers.files.FileDownloader
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

class DownloadEmojamResourcesUseCaseImpl(
    private val context: Context,
    private val picturesLoader: PicturesLoader,
    private val fileDownloader: FileDownloader
) : DownloadEmojamResourcesUseCase {

    /**
     * Zip combiner: it runs only when both the image load and the download succeed, so success is
     * true; the drawable is not kept.
     */
    private fun compose(
        drawable: Drawable,
        fileRequest: FileRequestDomainModel,
        emojam: EmojamDomainModel
    ): ResourceReadyDomainModel =
        ResourceReadyDomainModel(
            success = true,
            emojam = emojam,
            fileRequest = fileRequest
        )

    override fun download(emojam: EmojamDomainModel, origin: Origin): Single<ResourceReadyDomainModel> {

        // These lookups run when download is called, before subscription, so an exception here
        // reaches the caller instead of becoming the success-false result.
        val url: String
        val path: String

        when (origin) {
            Origin.KEYBOARD -> {
                url = emojam.videos.get().url
                path = emojam.getMp4FileForKeyboard(context).absolutePath
            }
            Origin.APP -> {
                url = emojam.track.get().url
                path = emojam.getAudioFileForApp(context).absolutePath
            }
        }

        // Restricted emojams load only the image, so their result carries no file request.
        val mediaObs = if (emojam.isRestricted) {
            picturesLoader
                .load(emojam.images.get().url)
                .map {
                    ResourceReadyDomainModel(
                        success = true,
                        emojam = emojam,
                        fileRequest = null
                    )
                }
        } else {
            Singles.zip(
                picturesLoader.load(emojam.images.get().url),
                fileDownloader.download(url, path),
                Single.just(emojam),
                ::compose
            )
        }
        // An error in either branch is replaced by a success-false result, so the returned Single
        // does not fail on a load or download error.
        return mediaObs
            .onErrorReturnItem(ResourceReadyDomainModel(
                success = false,
                emojam = emojam,
                fileRequest = null
            ))
            .subscribeOn(Schedulers.io())
    }
}
