/*
 * Declares a contract that yields the tutorial status once as a Single.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import io.reactivex.Single

interface RefreshTutorialStateUseCase {

    fun refresh(): Single<TutorialStatusDomainModel>
}
