/*
 * Declares a paged category list: observeByPage streams the categories of one page as a Flowable,
 * and fetchByPage loads a page of the given size.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.domain.models.ListResultDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface GetCategoriesByPageUseCase {

    fun observeByPage(page: Int): Flowable<List<CategoryDomainModel>>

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
