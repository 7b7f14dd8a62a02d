/*
 * Pages search results through the PagingUseCaseImpl cache, with the search text as payload, and
 * streams one page live from the search repository on the IO scheduler.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.SearchRepository
import corp.emojam.pancake.domain.use_cases.SearchByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SearchByPageUseCaseImpl(
  private val searchRepository: SearchRepository
) : PagingUseCaseImpl<String, EmojamDomainModel>(),
  SearchByPageUseCase {

  override fun observeByPage(payload: String, page: Int): Flowable<List<EmojamDomainModel>> =
    searchRepository.observeSearchByPage(payload, page).subscribeOn(Schedulers.io())

  /**
   * The cache is keyed by page, not text, so a new search term needs fetchByPage with reset true.
   * Otherwise it may receive the previous term's cached status for that page.
   */
  override fun fetchByPageInternal(payload: String, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> =
    searchRepository.fetchSearchByPage(payload, page, limit).subscribeOn(Schedulers.io())
}
