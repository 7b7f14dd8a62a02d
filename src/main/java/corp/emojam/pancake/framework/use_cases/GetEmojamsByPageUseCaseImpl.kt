/*
 * Loads pages of emojams for the page cache in PagingUseCaseImpl, picking the repository query
 * from payload.queryType, and also streams a single page live from the emojams repository. For
 * moment queries the moment is resolved first, as a fixed ALL, as MINE after a current-user
 * lookup, or by a repository fetch, and its id and query then drive the emojam fetch. Both the
 * paged and the live paths subscribe on the IO scheduler.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.firebase.auth.use_cases.FirebaseAuthGetCurrentUserUseCase
import corp.emojam.pancake.domain.models.EmojamDomainModel
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.EmojamsRepository
import corp.emojam.pancake.domain.repositories.MomentsRepository
import corp.emojam.pancake.domain.use_cases.GetEmojamsByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetEmojamsByPageUseCaseImpl(
  private val momentsRepository: MomentsRepository,
  private val emojamsRepository: EmojamsRepository,
  private val getFirebaseAuthCurrentUserUseCase: FirebaseAuthGetCurrentUserUseCase
) : PagingUseCaseImpl<GetEmojamsByPageUseCase.RequestPayload, EmojamDomainModel>(), GetEmojamsByPageUseCase {

  /**
   * Resolves payload.queryId to a moment, then fetches that moment's emojams page using the
   * moment's id and query. For MINE the current-user result is discarded, but an error from that
   * lookup still fails the whole page.
   */
  private fun fetchMyMomentId(
    payload: GetEmojamsByPageUseCase.RequestPayload,
    page: Int,
    limit: Int
  ): Single<ResponseDomainModel<List<EmojamDomainModel>>> =
    when (payload.queryId) {
      MomentDomainModel.ALL.id -> Single.just(MomentDomainModel.ALL)
      MomentDomainModel.MINE.id -> getFirebaseAuthCurrentUserUseCase
        .getCurrentUser()
        .map { MomentDomainModel.MINE }
      else -> momentsRepository.fetchByMomentId(payload.queryId)
    }.flatMap { emojamsRepository.fetchByMomentId(it.id, it.query, page, limit) }

  /**
   * Reads the repository directly, so the paging cache, its reset and its timeout do not apply
   * here.
   */
  override fun observeByPage(queryType: EmojamsRepository.QueryType, queryId: String, page: Int): Flowable<List<EmojamDomainModel>> =
      emojamsRepository.observeByPage(queryType, queryId, page).subscribeOn(Schedulers.io())

  /**
   * Subscribed by fetchByPage only when the page has no fresh cached entry. The cache is keyed by
   * page alone, so switching queryType or queryId needs reset set to true. The when is exhaustive,
   * so a new QueryType must get a branch here.
   */
  override fun fetchByPageInternal(payload: GetEmojamsByPageUseCase.RequestPayload, page: Int, limit: Int): Single<ResponseDomainModel<List<EmojamDomainModel>>> =
    when (payload.queryType) {
      EmojamsRepository.QueryType.BY_MOMENT_ID -> fetchMyMomentId(payload, page, limit)
      EmojamsRepository.QueryType.BY_ARTIST_ID -> emojamsRepository.fetchByArtistName(payload.queryId, page, limit)
      EmojamsRepository.QueryType.BY_CHANNEL_ID -> emojamsRepository.fetchByChannelId(payload.queryId, page, limit)
    }.subscribeOn(Schedulers.io())
}
