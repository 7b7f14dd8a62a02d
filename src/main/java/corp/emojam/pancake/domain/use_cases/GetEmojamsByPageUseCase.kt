/*
 * Declares a paged emojam list keyed by a query type and a query id: observeByPage streams one
 * page as a Flowable, and fetchByPage loads a page of the given size.
 */
package corp.emojam.pancake.domain.use_cases

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ListResultDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import io.reactivex.Flowable
import io.reactivex.Single

interface GetEmojamsByPageUseCase {

    fun observeByPage(
        queryType: EmojamsRepository.QueryType,
        queryId: String,
        page: Int
    ): Flowable<List<EmojamDomainModel>>

    fun fetchByPage(
        payload: RequestPayload,
        page: Int,
        limit: Int,
        reset: Boolean = false
    ): Single<ListResultDomainModel>

    /**
     * Bundles the query id and type into the one payload that fetchByPage takes; as a data class
     * it compares equal by both fields.
     */
    data class RequestPayload(val queryId: String, val queryType: EmojamsRepository.QueryType)
}
