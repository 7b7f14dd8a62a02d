/*
 * Serves a fixed, in-memory list of five categories through the paging interface, with no
 * repository behind it. Only page 0 holds data. Every other page comes back empty with default
 * pagination. Observation emits the same list once.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.CategoryDomainModel
import corp.emojam.pancake.domain.models.PaginationDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.use_cases.GetCategoriesByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single

class GetCategoriesByPageUseCaseImpl :
    PagingUseCaseImpl<Any, CategoryDomainModel>(), GetCategoriesByPageUseCase {

    private fun getCategories(): List<CategoryDomainModel> {
        // This order is the order callers receive: recent, YouTube, artists, moods, mine.
        return listOf(
            CategoryDomainModel.recent,
            CategoryDomainModel.YouTube,
            CategoryDomainModel.artists,
            CategoryDomainModel.moods,
            CategoryDomainModel.mine
        )
    }

    override fun fetchByPageInternal(payload: Any, page: Int, limit: Int): Single<ResponseDomainModel<List<CategoryDomainModel>>> =
        Single
            .fromCallable {

                // For example, page 0 yields all five categories, while page 1 yields an empty
                // list with the same default pagination.
                if (page != 0) ResponseDomainModel(
                    pagination = PaginationDomainModel.DEFAULT_VALUE,
                    data = listOf()
                )
                else ResponseDomainModel(
                    pagination = PaginationDomainModel.DEFAULT_VALUE,
                    data = getCategories()
                )
            }

    override fun observeByPage(page: Int): Flowable<List<CategoryDomainModel>> =
        Flowable
            .fromCallable {
                getCategories()
            }
            .distinctUntilChanged()

}
