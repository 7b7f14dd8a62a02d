/*
 * Reports two analytics events, a sharing action and a settings click, by starting the matching
 * tracking use case and subscribing with failures logged through Timber. Both use cases are
 * injected in the init block, so they are set before either tracking method can run.
 */
package corp.emojam.pancake.ui.share.view_models

import corp.emojam.pancake.EmojamApplication
import corp.emojam.pancake.core.view_models.BaseViewModel
import corp.emojam.pancake.domain.tracking.models.TrackingOriginDomainModel
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSettingsClickedUseCase
import corp.emojam.pancake.domain.tracking.use_cases.TrackingOnSharingTriggeredUseCase
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class ShareViewModel : BaseViewModel() {

    @Inject
    lateinit var trackingOnSettingsClickedUseCase: TrackingOnSettingsClickedUseCase

    @Inject
    lateinit var trackingOnSharingTriggeredUseCase: TrackingOnSharingTriggeredUseCase

    init {
        EmojamApplication.viewModelComponent.inject(this)
    }

    fun trackEmojamSharing(emojamId: String) {
        // The origin is always APP here, and only errors are observed; a successful result is
        // ignored.
        trackingOnSharingTriggeredUseCase.onSharingTriggered(
                emojamId,
                TrackingOriginDomainModel.APP
        ).subscribeBy(
                onError = Timber::e
        )
    }

    fun trackOnSettingsClicked() {
        trackingOnSettingsClickedUseCase.onSettingsClicked().subscribeBy(
                onError = Timber::e
        )
    }
}
