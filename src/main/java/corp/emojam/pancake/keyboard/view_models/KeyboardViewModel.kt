/*
 * Backs the keyboard UI with LiveData streams for committed emojam content, the back button and
 * tutorial state. The init block injects the use cases, so every method relies on it having run
 * first. A commit copies the emojam's video and publishes the resulting file on the main thread.
 * The implicit-commit fallback zips a refreshed tutorial state with the editor's app name and maps
 * the pair to an action. Fire-and-forget subscriptions go into the inherited disposables, and
 * tutorial state is exposed through a lazily built LiveData.
 */
package corp.emojam.pancake.keyboard.view_models

import android.content.pm.PackageManager
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData

import corp.emojam.pancake.core.extensions.getAppName
import corp.emojam.pancake.core.live_data.SingleLiveData
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.ObserveTutorialStateUseCase
import corp.emojam.pancake.domain.use_cases.RefreshTutorialStateUseCase
import corp.emojam.pancake.keyboard.EmojamInputMethodService
import corp.emojam.pancake.keyboard.view_states.CommitContentViewState
import corp.emojam.pancake.use_cases.CopyEmojamMp4ToExternalMediaUseCase

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith

import java.io.File

import javax.inject.Inject

import kotlin.Pair

class KeyboardViewModel : BaseViewModel() {

    @Inject
    lateinit var copyFileToExternalMediaUseCase: CopyEmojamMp4ToExternalMediaUseCase

    @Inject
    lateinit var observeTutorialStateUseCase: ObserveTutorialStateUseCase

    @Inject
    lateinit var refreshTutorialStateUseCase: RefreshTutorialStateUseCase

    @Inject
    lateinit var acknowledgeTutorialStateUseCase: AcknowledgeTutorialStateUseCase

    /**
     * Result given after an implicit commit fails: either a warning that names the target app, or
     * a fallback to an explicit commit.
     */
    sealed class OnImplicitCommitFailedAction {
        class TriggerExitWarning(val appName: String) : OnImplicitCommitFailedAction()
        object TriggerExplicitCommit : OnImplicitCommitFailedAction()
    }

    init {
        // Fills the lateinit use cases; reading any of them before this runs would throw.
        EmojamInputMethodService.viewModelComponent.inject(this)
    }

    /**
     * When the status flag isDoNotShowWarnAppNotCompat is set, the pair maps to TriggerExitWarning
     * carrying the app name; otherwise it maps to TriggerExplicitCommit. For example, (flag=true,
     * "Chat") gives TriggerExitWarning("Chat").
     */
    private fun toImplicitCommitFailedAction() = Function<Pair<TutorialStatusDomainModel, String>, OnImplicitCommitFailedAction> {
        return@Function if (it.first.isDoNotShowWarnAppNotCompat)
            OnImplicitCommitFailedAction.TriggerExitWarning(it.second) else
            OnImplicitCommitFailedAction.TriggerExplicitCommit
    }

    private val _onCommitContentLiveData = MutableLiveData<CommitContentViewState>()

    val onCommitContentLiveData: LiveData<CommitContentViewState>
        get() =  _onCommitContentLiveData

    private val _onEmojamsBackButtonLiveData = MutableLiveData<Unit>()

    val onEmojamsBackButtonLiveData: LiveData<Unit>
        get() = _onEmojamsBackButtonLiveData

    fun onEmojamsViewBackButtonClicked(unit: Unit) {
        _onEmojamsBackButtonLiveData.value = unit
    }

    /**
     * Copies the emojam, then on the main thread wraps the returned path in a File and publishes
     * it with the method and emojam; setting value off the main thread would throw.
     */
    fun commitContent(method: CommitContentViewState.Method, emojam: EmojamDomainModel) {
        copyFileToExternalMediaUseCase
            .copy(emojam)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { result ->
                    _onCommitContentLiveData.value =
                        CommitContentViewState(
                            method,
                            File(result),
                            emojam
                        )
                }
            )
            .addTo(disposables)
    }

    fun fetchImplicitCommitFailedAction(
        inputEditorInfo: EditorInfo,
        packageManager: PackageManager
    ): SingleLiveData<OnImplicitCommitFailedAction> {
        val refreshTutorialState = refreshTutorialStateUseCase.refresh()
        // A failed name lookup is replaced by an empty name, so the zip below still emits instead
        // of failing.
        val appName = packageManager.getAppName(inputEditorInfo)
            .onErrorReturnItem("")

        // zipWith pairs the first tutorial state with the app name, so the action is produced only
        // once both have arrived.
        val action = refreshTutorialState.zipWith(appName)
            .map(toImplicitCommitFailedAction())
            .observeOn(AndroidSchedulers.mainThread())

        return SingleLiveData(action)
    }

    fun acknowledgeFirstTimeLaunch() {
        acknowledgeTutorialStateUseCase
            .acknowledge(TutorialStatusDomainModel.States.TRIGGER_EJ_KB_ON_FIRST_LAUNCH)
            .subscribe()
            .addTo(disposables)
    }

    fun fetchTutorialStatus() {
        refreshTutorialStateUseCase
            .refresh()
            .subscribe()
            .addTo(disposables)
    }

    /**
     * Built on first read, so observe() is not subscribed until someone asks for it; LATEST keeps
     * only the newest state when the consumer lags.
     */
    private val _tutorialStatusLiveData: LiveData<TutorialStatusDomainModel> by lazy {
        createTutorialStatusLiveData()
    }

    val tutorialStatusLiveData: LiveData<TutorialStatusDomainModel>
        get() = _tutorialStatusLiveData

    private fun createTutorialStatusLiveData(): LiveData<TutorialStatusDomainModel> {
        return (
            observeTutorialStateUseCase.observe()
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }
}
