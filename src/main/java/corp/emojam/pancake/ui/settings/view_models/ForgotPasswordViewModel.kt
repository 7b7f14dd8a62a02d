/*
 * Sends a password reset request for an email through the injected use case and publishes its
 * progress as LiveData. Each call publishes Sending when it subscribes, and then either Success or
 * Error carrying the throwable.
 */
package corp.emojam.pancake.ui.settings.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthResetPasswordUseCase
import corp.emojam.pancake.ui.settings.view_states.ForgotPasswordViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class ForgotPasswordViewModel : BaseViewModel() {

    @Inject
    lateinit var resetPasswordUseCase: FirebaseAuthResetPasswordUseCase

    /**
     * Kotlin runs this block before the LiveData initializer below. That order is harmless because
     * injection only assigns resetPasswordUseCase.
     */
    init { EmojamApplication.viewModelComponent.inject(this) }

    private val _forgotPasswordStateLiveData: MutableLiveData<ForgotPasswordViewState> = MutableLiveData()
    val forgotPasswordStateLiveData: LiveData<ForgotPasswordViewState>
        get() = _forgotPasswordStateLiveData

    fun sendForgotPasswordRequest(email: String) {
        // doOnSubscribe runs on the thread that calls subscribeBy, not on the main-thread
        // scheduler from observeOn. Because LiveData.setValue must be called on the main thread,
        // this method must be called from the main thread. Each call starts a separate request
        // whose subscription is kept in the inherited disposables.
        resetPasswordUseCase.forgotPassword(email)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _forgotPasswordStateLiveData.value = ForgotPasswordViewState.Sending }
            .subscribeBy(
                onComplete = { _forgotPasswordStateLiveData.value = ForgotPasswordViewState.Success },
                onError = { _forgotPasswordStateLiveData.value = ForgotPasswordViewState.Error(it) }
            )
            .addTo(disposables)
    }
}
