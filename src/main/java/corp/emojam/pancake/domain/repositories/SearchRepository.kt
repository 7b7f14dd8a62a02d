/*
 * Declares emojam search by text query: a one-shot fetch of a sized page wrapped in a response
 * model, and a Flowable stream of one page for that query.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface SearchRepository {
    fun fetchSearchByPage(
        query: String,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<EmojamDomainModel>>>

    fun observeSearchByPage(
        query: String,
        page: Int
    ): Flowable<List<EmojamDomainModel>>
}
