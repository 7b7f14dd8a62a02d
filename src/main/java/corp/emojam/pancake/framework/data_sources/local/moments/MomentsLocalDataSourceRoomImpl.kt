/*
 * Room-backed local store of moments: it reads and writes through MomentsDao and converts between
 * entity and domain models on the way in and out. Reads are a one-shot fetch by id and a live
 * stream per page; writes replace a page's contents.
 */
package corp.emojam.pancake.framework.data_sources.local.moments

import corp.emojam.pancake.data.data_sources.local.MomentsLocalDataSource
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.data_sources.local.moments.converters.MomentDomainModelToEntityModelConverter
import corp.emojam.pancake.framework.data_sources.local.moments.converters.MomentEntityModelToDomainModelConverter
import corp.emojam.pancake.framework.data_sources.local.moments.daos.MomentsDao

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class MomentsLocalDataSourceRoomImpl(
  private val momentDao: MomentsDao
) : MomentsLocalDataSource {

  private val toEntityConverter = MomentDomainModelToEntityModelConverter()
  private val toDomainConverter = MomentEntityModelToDomainModelConverter()

  override fun fetchByMomentId(id: String): Single<MomentDomainModel> =
    momentDao.fetchByMomentId(id).map { toDomainConverter.convert(it) }

  override fun observeByPage(page: Int): Flowable<List<MomentDomainModel>> =
    momentDao.observeByPage(page)
      .map(toDomainConverter)
      .distinctUntilChanged()

  override fun updatePage(page: Int, moments: List<MomentDomainModel>): Completable =
    Completable.fromCallable {
      momentDao.updatePage(page, toEntityConverter.convert(moments))
    }

}
