/*
 * Declares a paged moment list: observeByPage streams the moments of one page as a Flowable, and
 * fetchByPage loads a page of the given size.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.ListResultDomainModel
import corp.emojam.pancake.domain.models.MomentDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface GetMomentsByPageUseCase {

    fun observeByPage(page: Int): Flowable<List<MomentDomainModel>>

    /**
     * Returns a ListResultDomainModel; reset is false unless the caller passes true.
     */
    fun fetchByPage(
        payload: Any,
        page: Int,
        limit: Int,
        reset: Boolean = false
    ): Single<ListResultDomainModel>
}
