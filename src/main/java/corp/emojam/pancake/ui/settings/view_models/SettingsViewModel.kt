/*
 * Backs the settings screen's Google sign-in by exposing the auth status and a stream of sign-in
 * view states. Callers go in order: fetchGoogleSignInIntent gets the request for the screen to
 * launch, then logInUsingGoogleAccount hands the returned activity result to the sign-up-or-log-in
 * use case. Each subscription joins the base class's disposables.
 */
package corp.emojam.pancake.ui.settings.view_models

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.live_data.ConsumerLiveData
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.auth.models.AuthUpdateDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthSignUpOrLogInWithGoogleUseCase
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.domain.google_sign_in.models.GoogleSignInResponseDomainModel
import corp.emojam.pancake.domain.google_sign_in.use_cases.GoogleSignInGetLogInRequestUseCase
import corp.emojam.pancake.ui.settings.view_states.GoogleSignInViewState
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class SettingsViewModel : BaseViewModel() {

    /**
     * Written only on the main thread; screens read it through the read-only googleSignInLiveData.
     */
    private val _googleSignInLiveData: MutableLiveData<GoogleSignInViewState> = ConsumerLiveData()
    val googleSignInLiveData: LiveData<GoogleSignInViewState> = _googleSignInLiveData

    @Inject
    lateinit var authStatusUseCase: AuthStatusUseCase

    /**
     * Must stay lazy: a plain initializer runs before the init block injects authStatusUseCase and
     * would hit the unset lateinit. LATEST keeps only the newest status when the observer lags.
     */
    val authStatusLiveData: LiveData<AuthStatusDomainModel> by lazy {
        authStatusUseCase.observe()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    @Inject
    lateinit var getGoogleSignInLogInRequestUseCase: GoogleSignInGetLogInRequestUseCase

    @Inject
    lateinit var signUpOrLogInWithGoogleUseCase: AuthSignUpOrLogInWithGoogleUseCase

    /**
     * Fills all three lateinit use cases; none may be touched before this runs.
     */
    init {
        EmojamApplication.viewModelComponent.inject(this)
    }

    /**
     * Results switch to the main thread because LiveData.value may only be set there.
     */
    fun fetchGoogleSignInIntent() {

        getGoogleSignInLogInRequestUseCase.getRequest()
            .flatMap {
                // Marks the status as connecting before the request reaches the screen, then
                // passes the request on unchanged; a failure here is posted as Error like a failed
                // fetch.
                authStatusUseCase.update(AuthUpdateDomainModel.CONNECTING)
                    .toSingleDefault(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { intent ->
                    _googleSignInLiveData.value = GoogleSignInViewState.GoogleSignInIntentReceived(intent)
                },
                onError = {
                    _googleSignInLiveData.value = GoogleSignInViewState.Error(it)
                }
            )
            .addTo(disposables)
    }

    fun logInUsingGoogleAccount(requestCode: Int, data: Intent) {

        // fromResults builds the response from the raw activity result; success posts Completed,
        // and any failure is logged, then posted as Error.
        signUpOrLogInWithGoogleUseCase.signUpOrLogIn(
            GoogleSignInResponseDomainModel.fromResults(requestCode, data)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    _googleSignInLiveData.value = GoogleSignInViewState.Completed
                },
                onError = {
                    Timber.e(it)
                    _googleSignInLiveData.value = GoogleSignInViewState.Error(it)
                }
            )
            .addTo(disposables)
    }
}
