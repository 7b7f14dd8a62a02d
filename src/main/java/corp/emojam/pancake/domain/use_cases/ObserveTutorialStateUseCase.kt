/*
 * Declares a contract that streams tutorial status values as an Observable.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.TutorialStatusDomainModel
import io.reactivex.Observable

interface ObserveTutorialStateUseCase {

    fun observe(): Observable<TutorialStatusDomainModel>
}
