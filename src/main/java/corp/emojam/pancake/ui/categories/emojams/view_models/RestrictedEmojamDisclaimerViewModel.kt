/*
 * Drives Google sign-in from the restricted emojam disclaimer and reports each outcome as a
 * GoogleSignInViewState. The screen first calls fetchGoogleSignInIntent, which fetches a sign-in
 * request and marks the auth status as connecting. It then launches the intent it receives and
 * passes the activity result to logInUsingGoogleAccount, which signs up or logs in. Both flows
 * publish to the same googleSignInLiveData on the main thread and add their subscriptions to the
 * shared disposables, while authStatusLiveData mirrors the auth status stream.
 */
package corp.emojam.pancake.ui.categories.emojams.view_models

import android.content.Intent
import androidx.lifecycle.LiveData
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

class RestrictedEmojamDisclaimerViewModel : BaseViewModel() {

    private val _googleSignInLiveData = ConsumerLiveData<GoogleSignInViewState>()
    /**
     * Exposes the mutable holder read-only, so only this view model can publish states.
     */
    val googleSignInLiveData = _googleSignInLiveData as LiveData<GoogleSignInViewState>

    init {
        // Injection happens during construction, so the lateinit use cases are set before any
        // public method or the lazy authStatusLiveData reads them.
        EmojamApplication.viewModelComponent.inject(this)
    }

    @Inject
    lateinit var getGoogleSignInLogInRequestUseCase: GoogleSignInGetLogInRequestUseCase

    @Inject
    lateinit var signUpOrLogInWithGoogleUseCase: AuthSignUpOrLogInWithGoogleUseCase

    @Inject
    lateinit var authStatusUseCase: AuthStatusUseCase

    val authStatusLiveData: LiveData<AuthStatusDomainModel> by lazy {
        // Built only on first access, and keeps only the newest status when the observer falls
        // behind.
        authStatusUseCase.observe()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
    }

    fun fetchGoogleSignInIntent() {
        getGoogleSignInLogInRequestUseCase
            .getRequest()
            .flatMap {
                // Flags the status as CONNECTING before the intent is published, then re-emits the
                // original request response so the subscriber still receives it.
                authStatusUseCase.update(AuthUpdateDomainModel.CONNECTING)
                    .toSingleDefault(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { response ->
                    _googleSignInLiveData.setValue(GoogleSignInViewState.GoogleSignInIntentReceived(response))
                },
                onError = { error ->
                    _googleSignInLiveData.setValue(GoogleSignInViewState.Error(error))
                }
            ).addTo(disposables)
    }

    fun logInUsingGoogleAccount(requestCode: Int, data: Intent) {
        // Turns the request code and result intent into the response the sign-in use case expects.
        val response = GoogleSignInResponseDomainModel.fromResults(requestCode, data)
        signUpOrLogInWithGoogleUseCase.signUpOrLogIn(response)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    _googleSignInLiveData.setValue(GoogleSignInViewState.Completed)
                },
                onError = {
                    Timber.e(it)
                    _googleSignInLiveData.setValue(GoogleSignInViewState.Error(it))
                }
            ).addTo(disposables)
    }

}
