/*
 * Declares a one-method contract that takes an emojam model and emits one String result through an
 * Rx Single.
 */
package corp.emojam.pancake.use_cases

import corp.emojam.pancake.domain.models.EmojamDomainModel

import io.reactivex.Single

interface CopyEmojamMp4ToExternalMediaUseCase {
    fun copy(emojam: EmojamDomainModel): Single<String>
}
