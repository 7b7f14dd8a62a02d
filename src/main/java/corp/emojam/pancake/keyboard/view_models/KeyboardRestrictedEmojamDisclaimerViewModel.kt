/*
 * Exposes the current auth status as LiveData for the restricted-emojam disclaimer, bridging the
 * auth use case's Rx stream into LiveData.
 */
package corp.emojam.pancake.keyboard.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.auth.models.AuthStatusDomainModel
import corp.emojam.pancake.domain.auth.use_cases.AuthStatusUseCase
import corp.emojam.pancake.keyboard.EmojamInputMethodService

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

class KeyboardRestrictedEmojamDisclaimerViewModel : BaseViewModel() {

    @Inject lateinit var authStatusUseCase: AuthStatusUseCase
    /**
     * This must be lazy: it is declared above the init block, so an eager initializer would read
     * authStatusUseCase before injection. LATEST keeps only the newest status if the observer
     * lags.
     */
    val authStatusLiveData: LiveData<AuthStatusDomainModel> by lazy {
        (
            authStatusUseCase.observe()
                .toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    init {
        EmojamInputMethodService.viewModelComponent.inject(this)
    }
}
