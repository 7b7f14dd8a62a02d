/*
 * Stores and observes artists page by page in Room, converting between domain and entity models.
 * Reads stream from the DAO through the entity-to-domain converter. Writes convert the domain list
 * and hand it to the DAO.
 */
package corp.emojam.pancake.framework.data_sources.local.artists

import corp.emojam.pancake.data.data_sources.local.ArtistsLocalDataSource
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.framework.data_sources.local.artists.converters.ArtistDomainModelToEntityModelConverter
import corp.emojam.pancake.framework.data_sources.local.artists.converters.ArtistEntityModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.local.artists.daos.ArtistsDao

import io.reactivex.Completable
import io.reactivex.Flowable

class ArtistsLocalDataSourceRoomImpl(
    private val artistsDao: ArtistsDao
) : ArtistsLocalDataSource {
    private val toEntityConverter = ArtistDomainModelToEntityModelConverter()
    private val toDomainConverter = ArtistEntityModelToDomainModelConverter()

    /**
     * distinctUntilChanged drops any converted list that equals the previous emission, so table
     * writes that leave this page unchanged do not re-emit it.
     */
    override fun observeByPage(page: Int): Flowable<List<ArtistDomainModel>> = artistsDao
        .observeByPage(page)
        .map(toDomainConverter)
        .distinctUntilChanged()

    override fun updatePage(
        page: Int,
        artists: List<ArtistDomainModel>
    ): Completable = Completable.fromCallable {
        artistsDao.updatePage(page, toEntityConverter.convert(input = artists))
    }
}
