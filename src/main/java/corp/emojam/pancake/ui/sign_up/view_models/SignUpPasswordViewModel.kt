/*
 * Runs email, username and password sign-up through an injected use case. It reports failures to
 * observers as an Error state on signUpLiveData. The subscription is added to the disposables
 * inherited from BaseViewModel.
 */
package corp.emojam.pancake.ui.sign_up.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpWithEmailPasswordUseCase
import corp.emojam.pancake.ui.sign_up.view_states.SignUpViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class SignUpPasswordViewModel : BaseViewModel() {

    @Inject
    lateinit var signUpWithEmailPasswordUseCase: AuthSignUpWithEmailPasswordUseCase

    private val _signUpLiveData = MutableLiveData<SignUpViewState>()
    val signUpLiveData: LiveData<SignUpViewState> = _signUpLiveData

    init {
        // Injecting in init sets the lateinit use case before signUp can run. Reading it earlier
        // would throw UninitializedPropertyAccessException.
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun signUp(username: String, email: String, password: String) {
        // Results are switched to the main thread because LiveData.setValue must be called there.
        // Only errors become a state here; a successful result posts nothing to signUpLiveData.
        signUpWithEmailPasswordUseCase.signUp(username, email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            _signUpLiveData.value = SignUpViewState.Error(it)
                        }
                )
                .addTo(disposables)
    }

}
