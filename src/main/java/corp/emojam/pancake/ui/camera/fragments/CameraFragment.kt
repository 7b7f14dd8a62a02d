/*
 * Drives the recording screen, where a horizontal snapping carousel of emojams sits over a camera
 * preview and the item snapped to the center decides which emojam's audio plays and which GIF
 * overlays the preview. A snap change asks CameraViewModel for a CameraViewState, and its observer
 * stores selectedEmojam, starts audio and loads the GIF. The record button callbacks use that
 * selection to take a video snapshot capped at the emojam's recording duration. When the camera
 * reports the finished file, it is discarded as too short or as unselected, or handed to
 * HomeViewModel for muxing before the share destination opens. Selection, source, picked picture
 * and camera facing go into CameraFragmentSavedState and are replayed in onViewStateRestored,
 * which also starts paging.
 */
package corp.emojam.pancake.ui.camera.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.IntDef
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.recyclerviewsnap.adapter.LinearEdgeDecoration
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.layoutChangeEvents
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.size.SizeSelectors
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.animator
import corp.emojam.pancake.core.extensions.askCameraPermission
import corp.emojam.pancake.core.extensions.attachSnapHelper
import corp.emojam.pancake.core.extensions.disable
import corp.emojam.pancake.core.extensions.disableAnimations
import corp.emojam.pancake.core.extensions.enable
import corp.emojam.pancake.core.extensions.exhaustive
import corp.emojam.pancake.core.extensions.goToAppSettings
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.isCameraPermissionGranted
import corp.emojam.pancake.core.extensions.navigateSafe
import corp.emojam.pancake.core.extensions.Orientation
import corp.emojam.pancake.core.extensions.removeBackground
import corp.emojam.pancake.core.extensions.removeImageSource
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.paging.PagingStateChangedCallback
import corp.emojam.pancake.core.paging.payloads.EmptyPagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.recycler.helpers.GravitySnapHelper
import corp.emojam.pancake.core.utils.Files
import corp.emojam.pancake.databinding.CameraFragmentBinding
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ImageDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.tracking.models.TrackingCameraOrientationDomainModel
import corp.emojam.pancake.framework.providers.audio.AudioPlayer
import corp.emojam.pancake.framework.providers.pictures.PicturesLoader
import corp.emojam.pancake.ui.camera.fragments.saved_states.CameraFragmentSavedState
import corp.emojam.pancake.ui.camera.recycler.adapter.CameraEmojamRecyclerAdapter
import corp.emojam.pancake.ui.camera.recycler.view_holders.CameraEmojamRecyclerViewHolder
import corp.emojam.pancake.ui.camera.recycler.view_holders.listeners.CameraEmojamRecyclerViewHolderListener
import corp.emojam.pancake.ui.camera.recycler.view_states.CameraEmojamRecyclerViewState
import corp.emojam.pancake.ui.camera.view_models.CameraViewModel
import corp.emojam.pancake.ui.camera.view_states.CameraViewState
import corp.emojam.pancake.ui.camera.view_states.PictureSelectedViewState
import corp.emojam.pancake.ui.camera.views.CameraRecordingButtonView
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.home.view_states.CameraActionViewState
import corp.emojam.pancake.ui.message.DisplayMessageBuilder
import corp.emojam.pancake.ui.message.DisplayMessageDelegate
import corp.emojam.pancake.utils.Media
import corp.emojam.pancake.utils.Recording
import corp.emojam.pancake.utils.Screen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Acts as layout listener for the camera view, paging callback for the carousel adapter, listener
 * for item binding and clicks, and receiver of the record button's press and gesture callbacks, so
 * all of these route back into this one screen.
 */
class CameraFragment : BaseFragment<CameraFragmentBinding, CameraFragmentSavedState>(false), View.OnLayoutChangeListener,
    PagingStateChangedCallback, CameraEmojamRecyclerViewHolderListener,
    CameraRecordingButtonView.CameraRecordingButtonViewCallbacks {

    /**
     * Source-retained IntDef, so lint can flag Int values other than 0, 1 and 2 wherever the
     * annotation is applied; the saved state stores orientation as one of these Ints.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(CameraOrientation.BACK, CameraOrientation.FRONT, CameraOrientation.UPLOAD_PHOTO)
    annotation class CameraOrientation {
        companion object {
            const val BACK = 0
            const val FRONT = 1
            const val UPLOAD_PHOTO = 2

            /**
             * A picked picture wins over facing: with one visible the result is UPLOAD_PHOTO
             * whatever the camera faces. Otherwise FRONT gives 1 and BACK gives 0, and any other
             * Facing throws IllegalStateException through error().
             */
            fun toOrientation(cameraFacing: Facing, pictureSelected: Boolean) = if (pictureSelected) {
                    CameraOrientation.UPLOAD_PHOTO
                } else when (cameraFacing) {
                    Facing.FRONT -> CameraOrientation.FRONT
                    Facing.BACK -> CameraOrientation.BACK
                    else -> error("Can't compute orientation value $cameraFacing $pictureSelected")
                }

            /**
             * Same decision as toOrientation but yields the tracking model, used when reporting a
             * recorded video.
             */
            fun toOrientationTracker(cameraFacing: Facing, pictureSelected: Boolean) = if (pictureSelected) {
                    TrackingCameraOrientationDomainModel.UPLOAD_PHOTO
                } else when (cameraFacing) {
                    Facing.FRONT -> TrackingCameraOrientationDomainModel.FRONT
                    Facing.BACK -> TrackingCameraOrientationDomainModel.BACK
                    else -> error("Can't compute orientation tracker value $cameraFacing $pictureSelected")
                }

            /**
             * Maps a stored Int back to a facing for restore. UPLOAD_PHOTO maps to BACK, so
             * toOrientation(FRONT, true) = 2 restores the back camera; the picture itself is
             * restored separately from selectedPicture.
             */
            fun toOrientationFacing(orientation: Int) = when (orientation) {
                CameraOrientation.BACK -> Facing.BACK
                CameraOrientation.UPLOAD_PHOTO -> Facing.BACK
                CameraOrientation.FRONT -> Facing.FRONT
                else -> error("Unknown orientation $orientation")
            }
        }
    }

    /**
     * Set by the inject call in init, before any lifecycle callback; onCreate binds it to the
     * fragment lifecycle.
     */
    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var picturesLoader: PicturesLoader

    /**
     * Shared with the hosting activity; carries camera actions, the picked picture's view state
     * and the audio muxing.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    /**
     * Lazy, so it is built on first use inside onViewCreated.
     */
    private val rxPermissions: RxPermissions by lazy { RxPermissions(this) }

    /**
     * Reports the centered adapter position to onSnapPositionChange, where -1 and 0 both mean
     * nothing to record with.
     */
    private val snapHelper = GravitySnapHelper(Gravity.CENTER) { position -> onSnapPositionChange(position) }

    /**
     * Wall-clock start of the current recording in ms; reset to 0 by onCameraReset.
     */
    private var recordingStartedTs: Long = 0L

    /**
     * Lazy because property initializers run in declaration order before the init block, so an
     * eager one would read picturesLoader before injection and throw on the unset lateinit.
     */
    internal val adapter: CameraEmojamRecyclerAdapter by lazy {
        CameraEmojamRecyclerAdapter(picturesLoader, this)
    }

    /**
     * Elapsed ms since recordingStartedTs. When the timestamp is 0 the result is the whole epoch
     * time, which isRecordingTooShort never treats as too short.
     */
    private val recordingDuration: Long
        get() = System.currentTimeMillis() - recordingStartedTs

    /**
     * Set only by the CameraViewState observer and cleared by onCameraReset; while null,
     * startRecording does nothing and onVideoTaken deletes the clip.
     */
    private var selectedEmojam: EmojamDomainModel? = null
    /**
     * 1 when the view state came from a Select camera action, 0 when it came from a carousel snap.
     */
    private var selectedEmojamSource: Int? = null

    /**
     * Non-null only between startCameraProgress and stopCameraProgress.
     */
    private var cameraRecordingCountDownTimer: CountDownTimer? = null

    /**
     * Saved as Uri.EMPTY when null, since the saved state takes a non-null value.
     */
    private var userSelectedPictureUri: Uri? = null

    /**
     * Built in onViewCreated and cleared in onDestroyView, so it does not outlive the root view it
     * was built on.
     */
    private var displayRecordingTooShortDelegate: DisplayMessageDelegate? = null

    /**
     * The getter rebuilds the list from viewBinding on each read, so it always uses the current
     * binding; these buttons are hidden while recording and shown again afterwards.
     */
    private val cameraActionButtons: List<View>
        get() = listOf(
            viewBinding.bottomCameraActionsSearch,
            viewBinding.bottomCameraActionsSwitchCamera,
            viewBinding.bottomCameraActionsSelectPicture
        )

    /**
     * Caps preview height relative to screen height minus the combined top and bottom margins. For
     * example, 2000 px minus 200 px gives 1800, so the cap is 1980 px and the biggest supported
     * size not above it wins.
     */
    private fun computeCameraPreviewStreamSize() {
        with(requireContext()) {
            val height = Screen.getHeight(this)
            val totalContentHeight = height - resources.getDimensionPixelSize(R.dimen.camera_fragment_combined_margin_top_and_bottom)
            val minRecommendedVideoHeight = totalContentHeight

            // Allow preview sizes up to 10% taller than the visible content area
            val biggerThanRatio16x9Selector = SizeSelectors.maxHeight((minRecommendedVideoHeight * 0.1f + minRecommendedVideoHeight).toInt())
            // and() first keeps only sizes under the height cap, then biggest() picks the largest
            // of those.
            val selector = SizeSelectors.and(biggerThanRatio16x9Selector, SizeSelectors.biggest())
            viewBinding.cameraView.setPreviewStreamSize(selector)
        }
    }

    /**
     * Converts ms to whole seconds by truncation, with the prefix prepended to the format string:
     * 14999 ms gives "14", and 5000 ms with prefix "0" gives "05".
     */
    private fun getDurationFormatted(duration: Int, prefix: String = "") =
        String.format(
            Locale.getDefault(),
            prefix + "%d",
            TimeUnit.MILLISECONDS.toSeconds(duration.toLong())
        )

    /**
     * Fragment-scoped, unlike homeViewModel, which is shared with the activity.
     */
    internal val viewModel by viewModels<CameraViewModel>()

    init {
        EmojamApplication.uiComponent.inject(this)
    }

    /**
     * Wires click streams, LiveData observers and the camera listener for the new view; observers
     * use viewLifecycleOwner so they stop with the view rather than the fragment.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Runs before the camera view is bound to the view lifecycle further down.
        computeCameraPreviewStreamSize()

        initRecyclerView()
        viewBinding.settingsButton.clicks()
            .subscribeBy(onNext = ::onSettingsButtonClicked)

        // The record button reports short presses, long press down/up, scrolls and flings back to
        // this fragment.
        viewBinding.recordButton.callbacks = this

        viewBinding.bottomCameraActionsSearch.clicks()
            .subscribeBy(onNext = ::onSearchButtonClicked)

        // ensureEach requests CAMERA on every click and emits a Permission result. observeOn moves
        // the handler to the main thread, because it touches views and shows a Snackbar.
        viewBinding.bottomCameraActionsSwitchCamera.clicks()
            .compose(rxPermissions.ensureEach(Manifest.permission.CAMERA))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::onSwitchCameraButtonClicked)

        viewBinding.categoryPreviewResetButton.clicks()
            .subscribeBy(onNext = ::onCategoryResetButtonClicked)

        // Same pattern with READ_EXTERNAL_STORAGE, guarding the system picture picker.
        viewBinding.bottomCameraActionsSelectPicture.clicks()
            .compose(rxPermissions.ensureEach(Manifest.permission.READ_EXTERNAL_STORAGE))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::onAddPictureButtonClicked)

        viewBinding.cameraFragmentResetUserSelectedPicture.clicks()
            .subscribeBy(onNext = ::onResetUserSelectedPicture)

        // The view state observer sets the selection; the picture observer styles the user's
        // picked image.
        viewModel.cameraViewStateLiveData.observe(viewLifecycleOwner, onCameraViewState())
        homeViewModel.pictureSelectedLiveData.observe(viewLifecycleOwner, observePictureSelectedViewState())

        viewModel.recordingProgressLiveData.observe(viewLifecycleOwner, onRecordingProgress())
        // Results of the downloadResource calls made as carousel items bind arrive here.
        viewModel.downloadEmojamResourcesLiveData.observe(viewLifecycleOwner, onEmojamResourcesDownloaded())

        // Built once per view and shown whenever a finished clip is discarded as too short.
        displayRecordingTooShortDelegate = DisplayMessageBuilder.build(
            rootView = viewBinding.root,
            resId = R.string.camera_fragment_recording_too_short_error,
            duration = DisplayMessageDelegate.Duration.LONG
        )

        // Ties the camera's opening and closing to the view lifecycle.
        viewBinding.cameraView.setLifecycleOwner(viewLifecycleOwner)
        viewBinding.cameraView.addCameraListener(
            object : CameraListener() {
                // Three outcomes: a clip judged too short is deleted with a message, a clip with a
                // selected emojam is muxed, tracked and shared, and a clip without one is deleted.
                // Every branch ends the progress UI.
                override fun onVideoTaken(result: VideoResult) {
                    super.onVideoTaken(result)
                    // Measures from recordingStartedTs to the moment this callback fires, not the
                    // clip's own length.
                    if (isRecordingTooShort()) {
                        result.file.delete()
                        displayRecordingTooShortDelegate?.show()
                        stopCameraProgress()
                        showCarousel()
                        return
                    }

                    selectedEmojam?.let { selectedEmojam ->
                        val cameraOrientation: Facing = viewBinding.cameraView.facing
                        // A visible picked image means the recording was made over a picture, so
                        // tracking reports UPLOAD_PHOTO.
                        val uploadPictureActivated = viewBinding.cameraFragmentUserPickedImage.visibility == View.VISIBLE
                        // The recorded file's duration is passed as the audio starting timestamp
                        // to both muxing and tracking.
                        val audioStartingTimestamp = Media.getDuration(result.file.absolutePath)

                        homeViewModel.muxAudioToVideo(
                            result.file, audioStartingTimestamp, selectedEmojam
                        )

                        stopCameraProgress()

                        viewModel.trackOnVideoRecorded(
                            selectedEmojam.name,
                            selectedEmojam.artist.name,
                            audioStartingTimestamp,
                            CameraOrientation.toOrientationTracker(cameraOrientation, uploadPictureActivated)
                        )
                        // Passes the recorded file path and the emojam id to the share
                        // destination.
                        findNavController().navigateSafe(
                            CameraFragmentDirections.actionShare(
                                result.file.absolutePath, selectedEmojam.id
                            )
                        )
                    } ?: run {
                        // Reached when onCameraReset cleared the selection during recording; with
                        // no emojam to mux, the file is dropped.
                        result.file.delete()
                        stopCameraProgress()
                        showCarousel()
                    }
                }
            }
        )
        // The listener removes itself on first call, so the boundaries are taken from the first
        // layout only.
        viewBinding.cameraView.addOnLayoutChangeListener(this)
        // Touches on the dispatcher view are forwarded to gifView.
        viewBinding.gifTouchDispatcherView.setTouchView(viewBinding.gifView)

        // Only the paging state is observed here; each page's data observer is attached in
        // triggerPageUpdate.
        viewModel.pagingDelegate.pageStatePayloadsLiveData.observe(viewLifecycleOwner, emojamsPagingStateObserver)

        // The result goes to the observer registered in onCreate with the fragment as owner.
        viewModel.fetchTutorialStatus()
    }

    private fun initRecyclerView() {
        with(viewBinding.recyclerView) {
            attachSnapHelper(snapHelper)

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CameraFragment.context, LinearLayoutManager.HORIZONTAL, false)
            // Sets this fragment as paging callback before the adapter is attached to the recycler
            // on the next line.
            this@CameraFragment.adapter.setPagingCallback(viewBinding.recyclerView, this@CameraFragment)
            adapter = this@CameraFragment.adapter
            disableAnimations()
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removal on the first call keeps later layout passes from moving the boundaries; the
        // values are the camera view's bounds in its parent.
        viewBinding.cameraView.removeOnLayoutChangeListener(this)
        viewBinding.gifTouchDispatcherView.setBoundaries(left, top, right, bottom)
    }

    /**
     * Short press and long-press down both call startRecording, which stops instead when a video
     * is already running, so a second short press ends the recording.
     */
    override fun onRecordButtonShortPress() {
        startRecording()
    }

    override fun onRecordButtonLongPressDown() {
        startRecording()
    }

    /**
     * Releasing a long press stops the video, subject to the too-short check in stopRecording.
     */
    override fun onRecordButtonLongPressUp() {
        stopRecording()
    }

    /**
     * Scrolls on the record button move the carousel by the same horizontal distance; vertical
     * movement is ignored.
     */
    override fun onRecordButtonScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) {
        viewBinding.recyclerView.scrollBy(distanceX.toInt(), 0)
    }

    override fun onRecordButtonFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) {
        // Negated because a gesture's velocity has the opposite sign of RecyclerView's fling
        // direction: a leftward swipe has negative velocityX but should fling toward later items,
        // which needs a positive value.
        viewBinding.recyclerView.fling(-velocityX.toInt(), 0)
    }

    /**
     * Returns a new observer on each call; onViewCreated calls it once.
     */
    private fun onEmojamResourcesDownloaded() : Observer<CameraEmojamRecyclerViewState> = CameraEmojamObserver(this)

    private fun startRecording() {
        // Compared with false, so a null activity skips the permission check and goes on.
        if (activity?.isCameraPermissionGranted() == false) {
            activity?.askCameraPermission()
            return
        }

        if (viewBinding.cameraView.isTakingVideo) {
            stopRecording()
        } else {
            // Without a selected emojam nothing happens.
            selectedEmojam?.let { selectedEmojam ->
                val recordingDuration = Recording.getRecordingDuration(requireContext(), selectedEmojam)
                val videoFile = Files.getInternalVideoFile(requireContext())
                // Stamped before the snapshot starts, and isRecordingTooShort measures from it.
                recordingStartedTs = System.currentTimeMillis()

                viewBinding.cameraView.takeVideoSnapshot(videoFile, recordingDuration)

                viewBinding.cameraFragmentResetUserSelectedPicture.gone()
                // The carousel fades out over 150 ms and is set gone at the end, which takes it
                // out of layout and touch handling while recording.
                viewBinding.recyclerView.animator()
                    .alpha(1f, 0f)
                    .duration(150)
                    .onStop { viewBinding.recyclerView.gone() }
                    .start()

                startCameraProgress(recordingDuration)
            }
        }
    }

    private fun stopRecording() {
        if (activity?.isCameraPermissionGranted() == false) {
            activity?.askCameraPermission()
            return
        }

        // A press ending within 1000 ms of the start does nothing here; the camera keeps recording
        // until another press or the duration cap.
        if (!isRecordingTooShort()) {
            viewBinding.cameraView.stopVideo()
            viewBinding.recordButton.isEnabled = false
            showCarousel()
        }
    }

    /** Fades the carousel back in, as a recording ends. */
    private fun showCarousel() {
        viewBinding.recyclerView.animator()
            .alpha(0f, 1f)
            .duration(150)
            .onStart { viewBinding.recyclerView.visible() }
            .start()
    }

    /**
     * Inclusive: exactly 1000 ms counts as too short.
     */
    private fun isRecordingTooShort() = recordingDuration <= 1000

    /**
     * Sets the max-duration label and the bar's max in ms; 15000 gives the label "15" and a bar
     * max of 15000.
     */
    private fun startCameraProgress(duration: Int) {
        viewBinding.bottomCameraRecordingMaxDurationText.text = getDurationFormatted(duration)
        viewBinding.cameraRecordingProgressBar.max = duration

        // Stored so stopCameraProgress can cancel it and drop the reference.
        cameraRecordingCountDownTimer = CameraProgressTimer(
            this,
            duration,
            duration.toLong(),
            16
        )
        cameraRecordingCountDownTimer?.start()

        // Hidden for the recording; stopCameraProgress makes them visible again.
        cameraActionButtons.forEach { button -> button.gone() }
    }

    /**
     * Called by every branch of onVideoTaken; clears the bar and both labels.
     */
    private fun stopCameraProgress() {
        cameraRecordingCountDownTimer?.cancel()
        cameraRecordingCountDownTimer = null
        viewBinding.cameraRecordingProgressBar.progress = 0
        viewBinding.bottomCameraRecordingProgressText.text = ""
        viewBinding.bottomCameraRecordingMaxDurationText.text = ""

        cameraActionButtons.forEach { button -> button.visible() }
    }

    private fun isEmojamAlreadySnapped(position: Int) = snapHelper.getCurrentSnappedPosition() == position

    private fun switchCamera() {
        // Facing is not changed while a video is being taken.
        if (viewBinding.cameraView.isTakingVideo) {
            return
        }

        viewBinding.cameraView.toggleFacing()
    }

    /**
     * Clears the selection, the GIF overlay and the track labels, and stops any running video.
     */
    private fun onCameraReset() {
        selectedEmojam = null
        selectedEmojamSource = null

        viewBinding.gifView.gone()
        viewBinding.trackTitle.text = null
        viewBinding.sourceNamePreview.text = null
        viewBinding.trackTitlePreview.text = null
        viewBinding.artistName.text = null
        viewBinding.gifTouchDispatcherView.reset()
        // Zeroing before stopVideo makes isRecordingTooShort false, so onVideoTaken takes the
        // null-selection branch and deletes the file.
        recordingStartedTs = 0L

        if (viewBinding.cameraView.isTakingVideo) {
            viewBinding.cameraView.stopVideo()
        }
    }

    private fun onSnapPositionChange(currentPosition: Int) {
        // -1 means no snapped item; position 0 is treated the same way, disabling the button,
        // resetting the camera and stopping audio.
        if (currentPosition == -1 || currentPosition == 0) {
            viewBinding.recordButton.disable()
            onCameraReset()
            audioPlayer.stop()
        } else {
            viewBinding.recordButton.enable()
            // getItem may return null.
            adapter.getItem(currentPosition)?.let { emojam ->
                viewModel.fetchCameraViewState(emojam.emojam.id, 0)
            }
        }
    }

    /**
     * Only the DisplayGif payload is acted on: it tracks the display and, if this item is the one
     * already snapped, reruns the snap logic, so an item bound while centered still gets selected.
     */
    override fun onEmojamItemBindData(
        owner: LifecycleOwner,
        emojam: EmojamDomainModel,
        payload: CameraEmojamRecyclerViewHolder.CameraEmojamPayload,
        position: Int
    ) {
        if (payload is CameraEmojamRecyclerViewHolder.CameraEmojamPayload.DisplayGif) {
            viewModel.trackOnEmojamDisplayed(emojam.name, emojam.artist.name)
            if (isEmojamAlreadySnapped(position)) {
                onSnapPositionChange(position)
            }
        }
    }

    /**
     * Forwards to downloadResource; the outcome arrives through downloadEmojamResourcesLiveData.
     */
    override fun onEmojamItemBindData(owner: LifecycleOwner, viewState: CameraEmojamRecyclerViewState) {
        viewModel.downloadResource(viewState)
    }

    /**
     * Smooth-scrolls to the item; the selection then follows from the snap callback.
     */
    override fun onEmojamItemClicked(position: Int) {
        snapHelper.smoothScrollToPosition(position)
    }

    /**
     * Stores the selection, plays its audio and loads its GIF. Source 1 swaps the carousel for a
     * single image preview with a reset button; any other source restores the carousel and clears
     * the preview image.
     */
    private fun onCameraViewState(): Observer<in CameraViewState> =
        Observer { cameraViewState ->
            selectedEmojam = cameraViewState.emojam
            selectedEmojamSource = cameraViewState.source
            viewBinding.trackTitlePreview.text = cameraViewState.emojam.name
            viewBinding.sourceNamePreview.text = cameraViewState.emojam.artist.name

            viewModel.trackOnEmojamPlay(cameraViewState.emojam.name, cameraViewState.emojam.artist.name)
            audioPlayer.play(cameraViewState.audioRequest.file)

            viewBinding.gifTouchDispatcherView.reset()
            viewBinding.gifView.visible()
            viewBinding.trackTitle.text = cameraViewState.emojam.name
            viewBinding.artistName.text = cameraViewState.emojam.artist.name
            picturesLoader.load(
                viewBinding.gifView,
                cameraViewState.emojam.images.get().url,
                priority = PicturesLoader.Priority.IMMEDIATE
            )

            // Source 1 comes from a Select camera action, or from a restored state saved with
            // source 1.
            if (cameraViewState.source == 1) {
                viewBinding.recyclerView.gone()
                viewBinding.imagePreview.visible()
                viewBinding.categoryPreviewResetButton.visible()
                picturesLoader.load(
                    viewBinding.imagePreview,
                    cameraViewState.emojam.images.get().url,
                    priority = PicturesLoader.Priority.IMMEDIATE
                )
            } else {
                viewBinding.recyclerView.visible()
                viewBinding.categoryPreviewResetButton.gone()
                viewBinding.imagePreview.gone()
                viewBinding.imagePreview.removeImageSource()
            }
        }

    private fun onSearchButtonClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        findNavController().navigateSafe(CameraFragmentDirections.actionCategories())
    }

    /**
     * A grant goes through HomeViewModel and returns via cameraActionsLiveData to switchCamera. A
     * denial the system would still ask about again does nothing.
     */
    private fun onSwitchCameraButtonClicked(cameraPermission: Permission) {
        when {
            cameraPermission.granted -> homeViewModel.setCameraAction(CameraActionViewState.SwitchCamera)
            // When the rationale flag is false after a denial, the system will not prompt again,
            // so the Snackbar offers the app settings instead.
            !cameraPermission.shouldShowRequestPermissionRationale -> Snackbar.make(
                viewBinding.root,
                R.string.camera_fragment_camera_permission_denied_snack_bar_message,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.camera_fragment_camera_permission_denied_snack_bar_action) {
                    goToAppSettings(it)
                }
                .show()
        }
    }

    /**
     * Leaves the single preview and reselects from whatever the carousel has snapped; at position
     * -1 or 0 this resets the camera.
     */
    private fun onCategoryResetButtonClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        viewBinding.recyclerView.visible()
        viewBinding.categoryPreviewResetButton.gone()
        viewBinding.imagePreview.gone()
        viewBinding.imagePreview.removeImageSource()
        onSnapPositionChange(snapHelper.getCurrentSnappedPosition())
    }

    /**
     * The record button's left edge is saved so restore can add the carousel edge decoration
     * without waiting for layout; orientation is 2 whenever the picked image is visible.
     */
    override fun onSaveViewState(): CameraFragmentSavedState? {
        return CameraFragmentSavedState(
            emojamId = selectedEmojam?.id,
            selectedPicture = userSelectedPictureUri ?: Uri.EMPTY,
            recordButtonMargin = viewBinding.recordButton.left,
            lastPageFetched = adapter.lastFetchedPage,
            source = selectedEmojamSource,
            orientation = CameraOrientation.toOrientation(
                viewBinding.cameraView.facing,
                viewBinding.cameraFragmentUserPickedImage.visibility == View.VISIBLE
            )
        )
    }

    /**
     * Called with null when no state exists, in which case paging starts from null and the button
     * layout is awaited.
     */
    override fun onViewStateRestored(savedState: CameraFragmentSavedState?) {
        super.onViewStateRestored(savedState)
        adapter.startPaging(savedState?.lastPageFetched)
        // With a saved margin the decoration is added at once; otherwise the first layout event of
        // the record button supplies its left edge, and take(1) ignores later ones.
        savedState?.recordButtonMargin?.let { margin ->
            onRecordButtonLayoutChanges(margin)
        } ?: run {
            viewBinding.recordButton.layoutChangeEvents()
                .take(1)
                .map {
                    it.left
                }
                .subscribeBy(onNext = ::onRecordButtonLayoutChanges)
        }

        // Both id and source are required, so a preview from a Select action is restored as such.
        if (!savedState?.emojamId.isNullOrEmpty() && savedState?.source != null) {
            viewModel.fetchCameraViewState(savedState.emojamId!!, savedState.source)
        }

        savedState?.let {
            // See toOrientationFacing for how 2 maps back to a facing.
            viewBinding.cameraView.facing = CameraOrientation.toOrientationFacing(savedState.orientation)
        }

        // Uri.EMPTY is the saved marker for no picture and is turned back into null here.
        savedState?.selectedPicture?.also { selectedImage ->
            (if (selectedImage == Uri.EMPTY) {
                null
            } else {
                selectedImage
            })?.let {
                onPictureSelected(it)
            }
        }

        // Registered after the restored facing and selection are applied; each handled action is
        // then cleared through resetCameraActionLiveData.
        homeViewModel.cameraActionsLiveData.observe(
            viewLifecycleOwner,
            onCameraActionReceived()
        )
    }

    /**
     * Pads both carousel ends by the record button's left offset, letting the first and last items
     * reach the center; a left of 480 px gives 480 px at each edge.
     */
    private fun onRecordButtonLayoutChanges(recordButtonLeft: Int) {
        viewBinding.recyclerView.addItemDecoration(
            LinearEdgeDecoration(
                recordButtonLeft,
                recordButtonLeft,
                RecyclerView.HORIZONTAL
            )
        )
    }

    /**
     * Progress in ms drives the bar directly and the text in seconds with a "0" prefix, so 7000
     * reads "07".
     */
    private fun onRecordingProgress(): Observer<in Int> =
        Observer { progress ->
            viewBinding.bottomCameraRecordingProgressText.text = getDurationFormatted(progress, "0")
            viewBinding.cameraRecordingProgressBar.progress = progress
        }

    private fun onSettingsButtonClicked(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        viewModel.trackOnSettingsClicked()
        findNavController().navigateSafe(CameraFragmentDirections.actionAppSettings())
    }

    /**
     * With the keyboard in the app it opens the keyboard tutorial and stays registered; otherwise
     * it removes every observer the fragment has on that LiveData, so later values are ignored.
     */
    private fun onTutorialStatusReceived(): Observer<TutorialStatusDomainModel> =
        object : Observer<TutorialStatusDomainModel> {
            override fun onChanged(tutorialStatus: TutorialStatusDomainModel) {
                if (tutorialStatus.isKeyboardInApp) {
                    findNavController().navigateSafe(CameraFragmentDirections.actionKeyboardTutorial(0))
                } else {
                    // The fragment, not the view, is the owner passed in onCreate, which is why it
                    // is used to remove observers.
                    viewModel.tutorialStatusLiveData.removeObservers(this@CameraFragment)
                }
            }
        }

    /**
     * Each action is handled once and the shared LiveData is reset afterwards.
     */
    private fun onCameraActionReceived(): Observer<in CameraActionViewState> =
        Observer { action ->
            when (action) {
                is CameraActionViewState.SwitchCamera -> {
                    switchCamera()
                }
                is CameraActionViewState.Select -> {
                    // Source 1 marks this as a direct selection, so the view state observer shows
                    // the single image preview.
                    viewModel.fetchCameraViewState(action.emojamId, 1)
                }
            }
            homeViewModel.resetCameraActionLiveData()
        }

    /**
     * Both are tied to the fragment lifecycle rather than the view lifecycle used in
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioPlayer.setLifecycleOwner(this)
        viewModel.tutorialStatusLiveData.observe(
            this,
            onTutorialStatusReceived()
        )
    }

    /**
     * Done before super.onDestroyView, while the binding is still read here.
     */
    override fun onDestroyView() {
        displayRecordingTooShortDelegate = null
        viewBinding.recyclerView.removeAllOnScrollListeners()
        super.onDestroyView()
    }

    /**
     * A single state observer is shared by the adapter for all pages.
     */
    private val emojamsPagingStateObserver =
        Observer<PagingStatePayload<EmptyPagingRequestPayload>> { payload -> adapter.updateState(payload) }

    /**
     * One data observer instance is reused for every page's LiveData.
     */
    private val emojamsPagingDataObserver =
        Observer<PagingDataPayload<EmptyPagingRequestPayload, CameraEmojamRecyclerViewState>> { payload ->
            adapter.updateData(
                payload
            )
        }

    /**
     * Observes the page's LiveData before asking for the fetch.
     */
    override fun triggerPageUpdate(page: Int, pageSize: Int) {
        viewModel.emojamsPagingDataLiveData(page).observe(viewLifecycleOwner, emojamsPagingDataObserver)
        viewModel.fetchEmojamsByPage(page, pageSize)
    }

    /**
     * State changes need no handling here; the adapter receives state through
     * emojamsPagingStateObserver.
     */
    override fun onPagingStateChanged(state: PagingStatePayload.State) {
    }

    /**
     * Portrait images are cropped to fill with no background; landscape ones are fitted inside and
     * letterboxed in the dominant color. Calling exhaustive() makes the when an expression, so a
     * new Orientation value fails to compile.
     */
    private fun observePictureSelectedViewState() = Observer<PictureSelectedViewState> { viewState ->
        with(viewBinding.cameraFragmentUserPickedImage) {
            when (viewState.orientation) {
                Orientation.PORTRAIT -> {
                    removeBackground()
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                Orientation.LANDSCAPE -> {
                    setBackgroundColor(viewState.dominantColor)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }.exhaustive()
            picturesLoader.load(
                imageView = this,
                uri = viewState.uri
            )
        }
    }

    /**
     * Used for picker results and for restored state. HomeViewModel builds the view state, which
     * comes back through pictureSelectedLiveData to style and load the image.
     */
    private fun onPictureSelected(uri: Uri) {
        userSelectedPictureUri = uri

        viewBinding.cameraFragmentResetUserSelectedPicture.visible()
        viewBinding.cameraFragmentUserPickedImage.visible()

        homeViewModel.onPictureSelected(uri)
    }

    /**
     * Clears the picture, so the next saved state records Uri.EMPTY.
     */
    private fun onResetUserSelectedPicture(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        viewBinding.cameraFragmentResetUserSelectedPicture.gone()
        userSelectedPictureUri = null
        viewBinding.cameraFragmentUserPickedImage.removeImageSource()
        viewBinding.cameraFragmentUserPickedImage.gone()
    }

    /**
     * Requests a single item of any image type; the result returns to onActivityResults under
     * request code 100.
     */
    private fun onAddPictureButtonClicked(readExternalStoragePermission: Permission) {
        when {
            readExternalStoragePermission.granted -> {
                val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    .setType("image/*")
                startActivityForResult(photoPickerIntent, REQUEST_CODE_OF_PHOTO_IMAGE_CHOOSER_ACTIVITY)
            }
            !readExternalStoragePermission.shouldShowRequestPermissionRationale -> Snackbar.make(
                viewBinding.root,
                R.string.camera_fragment_read_external_permission_denied_snack_bar_message,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.camera_fragment_read_external_permission_denied_snack_bar_action) {
                    goToAppSettings(it)
                }
                .show()
        }
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): CameraFragmentSavedState {
        return CameraFragmentSavedState(savedInstanceState)
    }

    /**
     * Cancelled results and results without a data URI are ignored; other request codes go to the
     * base class.
     */
    override fun onActivityResults(requestCode: Int, resultCode: Int, data: Intent) {
        when (requestCode) {
            REQUEST_CODE_OF_PHOTO_IMAGE_CHOOSER_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    data.data?.let { uri ->
                        onPictureSelected(uri)
                    }
                }
            }
            else -> super.onActivityResults(requestCode, resultCode, data)
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): CameraFragmentBinding =
        CameraFragmentBinding.inflate(inflater, container, attachToRoot)

    /**
     * Matches the picker request in onAddPictureButtonClicked to its result in onActivityResults.
     */
    private companion object {
        const val REQUEST_CODE_OF_PHOTO_IMAGE_CHOOSER_ACTIVITY = 100
    }
}
