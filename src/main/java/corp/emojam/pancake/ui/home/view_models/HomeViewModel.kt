/*
 * Coordinates the home screen's background work and exposes the results to the UI as LiveData.
 * Recorded audio is converted and trimmed, muxed into the recorded video, and the output file is
 * published, with temporary inputs deleted afterwards. Selected pictures, deep-link intents and
 * the auth status are turned into view states the same way. Each Rx chain does its work off the
 * main thread and switches back to it before setting a value. Disposables go into the base class's
 * container, except for the app-open tracking call.
 */
package corp.emojam.pancake.ui.home.view_models

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.palette.graphics.Palette

import com.ringdroid.soundfile.SoundFile

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.extensions.orientation
import corp.emojam.pancake.core.live_data.ConsumerLiveData
import corp.emojam.pancake.core.live_data.ResettableLiveData
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.firebase.dynamic_links.use_cases.FirebaseDynamicLinkResolveIntentUseCase
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnAppOpenUseCase
import corp.emojam.pancake.framework.providers.muxers.factories.MuxerFactory
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.camera.view_states.PictureSelectedViewState
import corp.emojam.pancake.ui.home.view_states.CameraActionViewState
import corp.emojam.pancake.ui.home.view_states.DeepLinkViewState
import corp.emojam.pancake.ui.home.view_states.converters.DynamicLinksDomainModelToDeepLinkViewState

import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class HomeViewModel : BaseViewModel() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var muxerFactory: MuxerFactory

    @Inject
    lateinit var picturesLoader: PicturesLoader

    @Inject
    lateinit var authStatusUseCase: AuthStatusUseCase

    @Inject
    lateinit var resolveFirebaseIntentUseCase: FirebaseDynamicLinkResolveIntentUseCase

    @Inject
    lateinit var trackingOnAppOpenUseCase: TrackingOnAppOpenUseCase

    private val _emojamAudioMuxingLiveData = ConsumerLiveData<File>()
    val emojamAudioMuxingLiveData: LiveData<File> = _emojamAudioMuxingLiveData

    private val _cameraActionViewStateLiveData = ResettableLiveData<CameraActionViewState>()
    val cameraActionsLiveData: LiveData<CameraActionViewState> = _cameraActionViewStateLiveData

    private val _pictureSelectedLiveData = ConsumerLiveData<PictureSelectedViewState>()
    val pictureSelectedLiveData: LiveData<PictureSelectedViewState> = _pictureSelectedLiveData

    private val _deepLinkLiveData = ConsumerLiveData<DeepLinkViewState>()
    val deepLinkLiveData: LiveData<DeepLinkViewState> = _deepLinkLiveData

    /**
     * Built lazily on first access, which happens after init has injected the use case. Repeated
     * equal statuses are dropped, and under backpressure only the newest one is kept.
     */
    val authStatusLiveData: LiveData<AuthStatusDomainModel> by lazy {
        authStatusUseCase
            .observe()
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    init {
        // Must run before any method touches the lateinit fields, or they throw
        // UninitializedPropertyAccessException.
        EmojamApplication.viewModelComponent.inject(this)
    }

    /**
     * Returns a cold Single, so nothing is read or written until the caller subscribes; the thread
     * comes from the caller's subscribeOn.
     */
    private fun convertAudioToM4aFormat(emojam: EmojamDomainModel, recordedDuration: Int): Single<File> {
        return Single
            .fromCallable {
                val audioInputPath =
                    Files.getInternalAudioFile(context, emojam).absolutePath
                // The extra argument gives a second file for the same emojam, so the source audio
                // is not overwritten. For example, recordedDuration 4500 is written as the range 0
                // to 4.5.
                val convertedFile = Files.getInternalAudioFile(context, emojam, 1)
                val sound = SoundFile.create(audioInputPath) { true }
                // Trim to the recorded length, given in milliseconds
                sound.WriteFile(convertedFile, 0F, recordedDuration / 1000F)
                convertedFile
            }
    }

    /**
     * Conversion and muxing both run on the io scheduler. The muxed file is passed to
     * setRecordedVideo on the main thread.
     */
    fun muxAudioToVideo(recordedVideo: File, recordedDuration: Int, emojam: EmojamDomainModel) {
        convertAudioToM4aFormat(emojam, recordedDuration)
            .flatMap {
                muxerFactory.create().mux(
                    videoToMux = recordedVideo,
                    audioToMux = it,
                    output = Files.getExternalVideoFile(context, emojam, extension = Files.FileExt.MP4)
                ).doFinally {
                    // Deletes the converted audio once muxing ends, whether it succeeded or
                    // failed.
                    it.delete()
                }
            }
            .subscribeOn(Schedulers.io())
            .doFinally {
                // The raw recording is deleted on success, error or disposal. A caller must not
                // reuse it after this call.
                recordedVideo.delete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    setRecordedVideo(it)
                })
            .addTo(disposables)
    }

    /**
     * Decodes the picture at 400 by 400, reads its orientation and dominant vibrant colour, then
     * publishes the state on the main thread.
     */
    fun onPictureSelected(uri: Uri) {
        picturesLoader
            .load(uri, 400, 400)
            .map {
                // getVibrantColor returns -1 when the palette finds no vibrant swatch.
                PictureSelectedViewState(it.orientation(), uri, Palette.from(it).generate().getVibrantColor(-1))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                _pictureSelectedLiveData.setValue(it)
            }
            .addTo(disposables)
    }

    /**
     * Clears the held camera action through ResettableLiveData.reset.
     */
    fun resetCameraActionLiveData() {
        _cameraActionViewStateLiveData.reset()
    }

    fun resolveDeepLink(intent: Intent?) {
        // A null intent is ignored with no work scheduled.
        intent ?: return

        resolveFirebaseIntentUseCase
            .resolveIntent(intent)
            .map(DynamicLinksDomainModelToDeepLinkViewState())
            .onErrorResumeNext {
                // Fall back to the store review link when the dynamic link can't be resolved
                val isReviewUrl = intent.data?.path == Uri.parse("https://links.example/store/reviews").path
                // Only the path of the intent's data is compared with the path of a fixed review
                // URL, so the host is ignored. A null data URI gives null here and the original
                // error is rethrown.
                if (isReviewUrl) {
                    Single.just(DeepLinkViewState.StoreReview)
                } else {
                    Single.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    _deepLinkLiveData.setValue(it)
                }
            )
            .addTo(disposables)
    }

    fun setCameraAction(action: CameraActionViewState) {
        // Assigning value must happen on the main thread.
        _cameraActionViewStateLiveData.value = action
    }

    /**
     * Also called with the muxed output at the end of muxAudioToVideo.
     */
    fun setRecordedVideo(recordedVideo: File) {
        _emojamAudioMuxingLiveData.setValue(recordedVideo)
    }

    fun trackOnAppOpen() {
        // Errors are only logged. The subscription is not added to disposables, so it is not
        // cancelled when the view model is cleared.
        trackingOnAppOpenUseCase
            .onAppOpen()
            .subscribeBy(onError = Timber::e)
    }
}
