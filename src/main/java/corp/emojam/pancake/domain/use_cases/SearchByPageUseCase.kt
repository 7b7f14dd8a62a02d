/*
 * Declares a paged emojam search keyed by a String payload: observeByPage streams one page as a
 * Flowable, and fetchByPage loads a page of the given size.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ListResultDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface SearchByPageUseCase {

    fun observeByPage(payload: String, page: Int): Flowable<List<EmojamDomainModel>>

    /**
     * Returns a ListResultDomainModel; reset is false unless the caller passes true.
     */
    fun fetchByPage(
        payload: String,
        page: Int,
        limit: Int,
        reset: Boolean = false
    ): Single<ListResultDomainModel>
}
