/*
 * Declares artist access by page: a one-shot sized fetch wrapped in a response model, and a
 * Flowable stream of one page's artists.
 */
package corp.emojam.pancake.domain.repositories

import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

interface ArtistsRepository {
    fun fetchByPage(page: Int, limit: Int): Single<ResponseDomainModel<List<ArtistDomainModel>>>
    fun observeByPage(page: Int): Flowable<List<ArtistDomainModel>>
}
