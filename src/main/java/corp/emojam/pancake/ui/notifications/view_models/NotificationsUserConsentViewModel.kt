/*
 * Marks the notifications consent step of the tutorial as acknowledged through an injected use
 * case, observing the result on the main thread.
 */
package corp.emojam.pancake.ui.notifications.view_models

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import corp.emojam.pancake.domain.use_cases.AcknowledgeTutorialStateUseCase

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class NotificationsUserConsentViewModel : BaseViewModel() {

    @Inject
    lateinit var acknowledgeTutorialStateUseCase: AcknowledgeTutorialStateUseCase

    init {
        // Injection runs in init, so the use case field is set before
        // acknowledgeNotificationsUserConsent can reach it.
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun acknowledgeNotificationsUserConsent(accepted: Boolean) {
        acknowledgeTutorialStateUseCase.acknowledge(TutorialStatusDomainModel.States.NOTIFICATIONS_USER_CONSENT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

}
