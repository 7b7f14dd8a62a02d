/*
 * Walks the user through two keyboard steps: enabling the keyboard in the system input settings,
 * then picking it in the input method picker, while a video shows the current step. onCreate
 * starts the view model's activation and selection subscriptions. onViewCreated resets both steps
 * to pending and attaches forever-observers to the view model's LiveData, and onDestroyView
 * detaches them. A true activation value ends that subscription, marks the step done and starts
 * Home or Settings, depending on the source navigation argument. A true selection value marks that
 * step done and calls onBackPressed, which records the tutorial as acknowledged before the base
 * back handling.
 */
package corp.emojam.pancake.ui.tutorials.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.R
import corp.emojam.pancake.core.extensions.inputMethodManager
import corp.emojam.pancake.core.extensions.invisible
import corp.emojam.pancake.core.extensions.toHtml
import corp.emojam.pancake.core.extensions.visible
import corp.emojam.pancake.core.fragments.BaseFragment
import corp.emojam.pancake.core.fragments.saved_state.EmptySavedState
import corp.emojam.pancake.databinding.KeyboardInAppTutorialFragmentBinding
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.framework.providers.videos.VideoPlayer
import corp.emojam.pancake.framework.providers.videos.VideoPlayer.RepeatMode
import corp.emojam.pancake.ui.home.activities.HomeActivity
import corp.emojam.pancake.ui.settings.activities.SettingsActivity
import corp.emojam.pancake.ui.tutorials.view_models.KeyboardInAppTutorialViewModel
import javax.inject.Inject

class KeyboardInAppTutorialFragment :
    BaseFragment<KeyboardInAppTutorialFragmentBinding, EmptySavedState>() {

    /**
     * Its constants are compared with args.source; any other value makes the activation observer
     * start no activity.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Source {
        companion object {
            const val HOME = 0
            const val SETTINGS = 1
        }
    }

    /**
     * Set by the injection in init, so it is ready when onCreate calls setLifecycleOwner.
     */
    @Inject
    lateinit var videoPlayer: VideoPlayer

    private val args by navArgs<KeyboardInAppTutorialFragmentArgs>()

    private val viewModel by viewModels<KeyboardInAppTutorialViewModel>()

    /**
     * Ignores false. On true, it stops the activation subscription and flips the step to done,
     * which also switches the video to the select step, then starts the source activity.
     */
    private val isKeyboardActivatedObserver: Observer<Boolean> = Observer {
        if (it) {
            viewModel.unsubscribeToKeyboardActivationEvents()
            setKeyboardIsActivatedState(false)

            when (args.source) {
                Source.HOME -> {
                    // A detached fragment has a null activity, so no activity is started.
                    // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target and
                    // clears the activities above it.
                    activity?.let{
                        it.startActivity(
                            Intent(activity, HomeActivity::class.java)
                                .setFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                )
                        )}
                }

                Source.SETTINGS -> {
                    activity?.let {
                        it.startActivity(
                            Intent(activity, SettingsActivity::class.java)
                                .setFlags(
                                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * On true, it stops the selection subscription and marks the step done, which ends the
     * tutorial through onBackPressed.
     */
    private val isKeyboardSelectedObserver: Observer<Boolean> = Observer {
        if (it) {
            viewModel.unsubscribeToKeyboardSelectionEvents()
            setKeyboardIsSelectedState(false)
        }
    }

    /**
     * Runs at construction, before any lifecycle callback uses the injected fields.
     */
    init {
        EmojamApplication.uiComponent.inject(this)
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): KeyboardInAppTutorialFragmentBinding {
        return KeyboardInAppTutorialFragmentBinding.inflate(inflater, container, attachToRoot)
    }

    /**
     * Every exit calls this: the Skip/Done button, completed selection and system back. So
     * KEYBOARD_IN_APP is acknowledged on each path.
     */
    override fun onBackPressed(): Boolean {
        viewModel.acknowledge(TutorialStatusDomainModel.States.KEYBOARD_IN_APP)
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPlayer.setLifecycleOwner(this)
        // Subscriptions are tied to the fragment instance, while the observers are tied to each
        // view created in onViewCreated.
        viewModel.subscribeToKeyboardActivationEvents()
        viewModel.subscribeToKeyboardSelectionEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever ignores lifecycles, so without these removals a later value could reach a
        // destroyed viewBinding.
        viewModel.keyboardActivatedLiveData.removeObserver(isKeyboardActivatedObserver)
        viewModel.keyboardSelectedLiveData.removeObserver(isKeyboardSelectedObserver)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewBinding.apply {
            actionButton.setOnClickListener { onBackPressed() }
            activateKeyboardButton.setOnClickListener { onActivateKeyboardButtonClicked() }
            selectKeyboardButton.setOnClickListener { onSelectKeyboardButtonClicked() }
            playerView.player = videoPlayer.player

            // Both steps are reset to pending before the observers attach. If a LiveData already
            // holds true, observeForever delivers it at once and overrides this default.
            setKeyboardIsActivatedState(true)
            setKeyboardIsSelectedState(true)
            weDoNotCollectData.text =
                getString(R.string.keyboard_in_app_tutorial_fragment_data_collect_disclaimer).toHtml()
            titleTextView.text =
                getString(R.string.keyboard_in_app_tutorial_fragment_title).toHtml()
            // The two URLs fill the string's format arguments. LinkMovementMethod makes the
            // resulting HTML links clickable.
            legalTextView.text = getString(
                R.string.keyboard_in_app_tutorial_fragment_legal_text,
                "https://www.app.example/privacy",
                "https://www.app.example/terms"
            ).toHtml()
            legalTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        viewModel.keyboardActivatedLiveData.observeForever(isKeyboardActivatedObserver)
        viewModel.keyboardSelectedLiveData.observeForever(isKeyboardSelectedObserver)
    }

    override fun getSavedStateFromActivityBundle(savedInstanceState: Bundle): EmptySavedState {
        return EmptySavedState()
    }

    private fun onActivateKeyboardButtonClicked() {
        // Opens the system screen where input methods are enabled.
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(intent)
    }

    private fun onSelectKeyboardButtonClicked() {
        requireContext().inputMethodManager().showInputMethodPicker()
    }

    /**
     * True means the step is still pending. With false, the button is disabled at alpha 0.7, the
     * tick replaces the step marker and the select-step video plays with RepeatMode.ONE.
     */
    private fun setKeyboardIsActivatedState(enabled: Boolean) {
        viewBinding.run {
            activateKeyboardButton.isEnabled = enabled
            if (enabled) {
                activateKeyboardButton.alpha = 1F
                isActivatedButtonStep.visible()
                isActivatedButtonTick.invisible()
                videoPlayer.play(R.raw.keyboard_in_app_tutorial_enable_step, RepeatMode.ONE)
            } else {
                activateKeyboardButton.alpha = 0.7F
                isActivatedButtonStep.invisible()
                isActivatedButtonTick.visible()
                videoPlayer.play(R.raw.keyboard_in_app_tutorial_select_step, RepeatMode.ONE)
            }
        }
    }

    /**
     * True shows the Skip label. False shows Done and then leaves through onBackPressed, so
     * selection completes the tutorial.
     */
    private fun setKeyboardIsSelectedState(enabled: Boolean) {
        viewBinding.run {
            selectKeyboardButton.isEnabled = enabled
            if (enabled) {
                actionButton.setText(R.string.keyboard_in_app_tutorial_fragment_skip_button)
                selectKeyboardButton.alpha = 1F
                isSelectedButtonStep.visible()
                isSelectedButtonTick.invisible()
            } else {
                actionButton.setText(R.string.keyboard_in_app_tutorial_fragment_done_button)
                selectKeyboardButton.alpha = 0.7F
                isSelectedButtonStep.invisible()
                isSelectedButtonTick.visible()
                onBackPressed()
            }
        }
    }
}
