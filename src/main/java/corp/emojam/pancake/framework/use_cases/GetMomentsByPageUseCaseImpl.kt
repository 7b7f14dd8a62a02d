/*
 * Pages moments through the PagingUseCaseImpl cache, ignoring the payload because moment pages
 * depend only on page and limit. observeByPage streams one page straight from the repository on
 * the IO scheduler without touching that cache.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.use_cases.GetMomentsByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetMomentsByPageUseCaseImpl(private val momentsRepository: MomentsRepository) :
  PagingUseCaseImpl<Any, MomentDomainModel>(),
  GetMomentsByPageUseCase {

  override fun fetchByPageInternal(payload: Any, page: Int, limit: Int): Single<ResponseDomainModel<List<MomentDomainModel>>> =
    momentsRepository
      .fetchByPage(page, limit)
      .subscribeOn(Schedulers.io())

  /**
   * Bypasses the paging cache, so a reset in fetchByPage does not affect this stream.
   */
  override fun observeByPage(page: Int): Flowable<List<MomentDomainModel>> =
    momentsRepository.observeByPage(page).subscribeOn(Schedulers.io())
}
