/*
 * Declares a contract that downloads an emojam's resources and emits one ready result as a Single.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResourceReadyDomainModel
import io.reactivex.Single

interface DownloadEmojamResourcesUseCase {

    fun download(emojam: EmojamDomainModel, origin: Origin): Single<ResourceReadyDomainModel>

    /**
     * Origin tells the implementation whether the request came from the keyboard or the app.
     */
    enum class Origin {
        KEYBOARD,
        APP
    }
}
