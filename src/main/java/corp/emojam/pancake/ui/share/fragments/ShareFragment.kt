/*
 * Shows a progress bar until the activity-scoped home view model publishes the muxed video file,
 * then plays that file inline and lets the user share it through a chooser. The shared state is
 * recordedVideo. The muxing observer or a restored saved state sets it, and the share handler and
 * onSaveViewState read it. On restore, the file is also handed back to the home view model so both
 * screens refer to the same video.
 */
package corp.emojam.pancake.ui.share.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding3.view.clicks
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.extensions.gone
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.startActivity
import corp.emojam.pancake.core.extensions.startChooserSafe
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.utils.Compatibility
import corp.emojam.pancake.databinding.ShareFragmentBinding
import corp.emojam.pancake.framework.providers.videos.VideoPlayer
import corp.emojam.pancake.ui.home.view_models.HomeViewModel
import corp.emojam.pancake.ui.settings.activities.SettingsActivity
import corp.emojam.pancake.ui.share.view_models.ShareViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import javax.inject.Inject

class ShareFragment: BaseFragment<ShareFragmentBinding, ShareFragmentSavedState>() {

    @Inject
    lateinit var videoPlayer: VideoPlayer

    private val viewModel : ShareViewModel by viewModels()

    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Injection runs at construction, so videoPlayer is set before onCreate reads it.
     */
    init {
        EmojamApplication.uiComponent.inject(this)
    }

    /**
     * This stays null until muxing delivers a file or saved state restores one, and share clicks
     * do nothing while it is null.
     */
    private var recordedVideo: File? = null

    private val args: ShareFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayer.setLifecycleOwner(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewBinding.settingsButton.clicks().subscribeBy(onNext = this::onSettingsButtonClicked)
        viewBinding.shareButton.clicks().subscribeBy(onNext = this::onShareButtonClicked)
        // The fragment starts in a loading state, and the observer below swaps the progress bar
        // for the player.
        viewBinding.progressBar.visible()
        viewBinding.playerView.invisible()
        viewBinding.playerView.player = videoPlayer.player

        // Because the observer is tied to viewLifecycleOwner, delivery stops when the view is
        // destroyed. LiveData hands its latest value to each new observer, so a recreated view
        // receives the file again.
        homeViewModel.emojamAudioMuxingLiveData.observe(viewLifecycleOwner, onEmojamMuxingFinished())
    }

    private fun onEmojamMuxingFinished(): Observer<File> {
        return object : Observer<File> {
            override fun onChanged(file: File) {
                recordedVideo = file
                viewBinding.progressBar.gone()
                viewBinding.playerView.visible()
                videoPlayer.play(Uri.fromFile(file))
            }
        }
    }

    private fun onSettingsButtonClicked(unit: Unit) {
        viewModel.trackOnSettingsClicked()
        startActivity(SettingsActivity::class)
    }

    /**
     * The unit argument is only there to match the clicks() stream signature.
     */
    private fun onShareButtonClicked(unit: Unit) {
        if(recordedVideo != null) {
            val shareUri = when (Compatibility.isCompatible(Build.VERSION_CODES.N)) {
                true -> FileProvider.getUriForFile(
                    requireContext().applicationContext,
                    "corp.emojam.pancake.core.provider",
                    recordedVideo!!
                )

                else -> Uri.fromFile(recordedVideo!!)
            }

            ShareCompat.IntentBuilder.from(requireActivity())
                .setStream(shareUri)
                .setType("video/mp4")
                .setChooserTitle("Share video...")
                .startChooserSafe()

            // Tracking runs right after the chooser is started, using the emojam id from the
            // navigation arguments.
            viewModel.trackEmojamSharing(args.emojamId)
        }
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ShareFragmentBinding {
        return ShareFragmentBinding.inflate(inflater, parent, attachToParent)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): ShareFragmentSavedState {
        return ShareFragmentSavedState(savedInstanceState)
    }

    /**
     * This returns null while no video exists, so nothing is saved before muxing finishes.
     */
    override fun onSaveViewState(): ShareFragmentSavedState? {
        return recordedVideo?.let { ShareFragmentSavedState(it.absolutePath) }
    }

    /**
     * The File is rebuilt from the stored absolute path, and the home view model is updated to
     * point at the same video.
     */
    override fun onViewStateRestored(savedState: ShareFragmentSavedState?) {
        super.onViewStateRestored(savedState)
        savedState?.let {
            recordedVideo = File(it.recordedVideoPath).also {  file -> homeViewModel.setRecordedVideo(file) }
        }
    }

}
