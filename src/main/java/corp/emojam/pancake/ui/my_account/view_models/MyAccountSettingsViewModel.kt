/*
 * Lets the account settings screen sign the user out by subscribing to an injected log-out use
 * case, with results observed on the main thread.
 */
package corp.emojam.pancake.ui.my_account.view_models

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.use_cases.AuthLogOutUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class MyAccountSettingsViewModel : BaseViewModel() {

    @Inject
    lateinit var authLogOutUseCase: AuthLogOutUseCase

    init {
        // Injection runs in init, so the lateinit use case is set before logOut can be called.
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun logOut() {
        authLogOutUseCase.logOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

}
