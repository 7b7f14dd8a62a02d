/*
 * Runs an email-and-password log-in through an injected use case. Only failures are published, as
 * an error view state delivered on the main thread. The subscription is added to the base class's
 * disposables.
 */
package corp.emojam.pancake.ui.log_in.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.use_cases.AuthLogInWithEmailPasswordUseCase
import corp.emojam.pancake.ui.log_in.view_states.LogInViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class LogInEnterPasswordViewModel : BaseViewModel() {

    @Inject
    lateinit var logInWithEmailPasswordUseCase: AuthLogInWithEmailPasswordUseCase

    private val _logInLiveData = MutableLiveData<LogInViewState>()
    val logInLiveData: LiveData<LogInViewState>
        get() = _logInLiveData

    init {
        // This must run during construction, because logIn reads the lateinit use case and would
        // throw if it were not yet injected.
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun logIn(
        email: String,
        password: String
    ) {
        // Success sets nothing here, so observers see a change only when the log-in fails.
        logInWithEmailPasswordUseCase.logIn(
            email,
            password
        ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { throwable ->
                Timber.e(throwable)
                _logInLiveData.value = LogInViewState.Error(throwable)
            }
        ).addTo(disposables)
    }
}
