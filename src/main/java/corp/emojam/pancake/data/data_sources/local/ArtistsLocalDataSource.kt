/*
 * Local store for artist pages: each page number is observed as a Flowable stream and written back
 * through a Completable.
 */
package corp.emojam.pancake.data.data_sources.local

import corp.emojam.pancake.domain.models.ArtistDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable

interface ArtistsLocalDataSource {
    fun observeByPage(page: Int): Flowable<List<ArtistDomainModel>>
    fun updatePage(page: Int, artists: List<ArtistDomainModel>): Completable
}
