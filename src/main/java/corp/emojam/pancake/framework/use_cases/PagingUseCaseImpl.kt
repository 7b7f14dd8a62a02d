/*
 * Base class for paged use cases. Subclasses supply fetchByPageInternal, and fetchByPage wraps it
 * with a per-page status cache shared by every caller of one instance. Each call may clear the
 * cache, then returns a cached entry that is not yet outdated or loads the page. While loading,
 * the page is marked PENDING; it then stores the success result, or drops the entry on error.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.ListResultDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

abstract class PagingUseCaseImpl<P, D> {

  /**
   * Keyed by page number only and written from IO-scheduler threads, hence the concurrent map.
   */
  private val queries: MutableMap<Int, ListResultDomainModel> = ConcurrentHashMap()

  abstract fun fetchByPageInternal(payload: P, page: Int, limit: Int): Single<ResponseDomainModel<List<D>>>

  private fun changeQueryStatusToPending(page: Int) = Consumer<Disposable> {
    queries[page] = ListResultDomainModel(ListResultDomainModel.State.PENDING, false)
  }

  /**
   * The second argument is true when the page came back with no items.
   */
  private fun listResultSuccess(response: ResponseDomainModel<List<D>>) = ListResultDomainModel(ListResultDomainModel.State.SUCCESS, response.data.isEmpty())

  private fun changeQueryStatusToSuccess(page: Int) = Consumer<ListResultDomainModel> {
    queries[page] = it
  }

  /**
   * Dropping the entry lets the next call retry instead of hitting a stale PENDING, and the error
   * still reaches the caller.
   */
  private fun changeQueryStatusToError(page: Int) = Function<Throwable, SingleSource<ListResultDomainModel>> {
    queries.remove(page)
    Single.error(it)
  }

  private fun resetCache(reset: Boolean) = Completable.fromAction {
    if (reset) {
      queries.clear()
    }
  }

  /**
   * A PENDING entry counts as a hit, so a repeated request for a page still loading gets PENDING
   * rather than a second fetch, until it becomes outdated.
   */
  private fun fetchFromCache(page: Int) =
    Maybe.create<ListResultDomainModel> { emitter ->
      queries[page]
        ?.takeUnless { it.isQueryOutdated(CACHED_QUERY_TIMEOUT, CACHED_QUERY_TIME_UNIT) }
        ?.let { emitter.onSuccess(it) }
        ?: emitter.onComplete()
    }

  /**
   * The reset runs before the cache lookup, so passing true always forces a fresh load.
   */
  fun fetchByPage(payload: P, page: Int, limit: Int, reset: Boolean): Single<ListResultDomainModel> =
    resetCache(reset)
      .andThen(fetchFromCache(page))
      .switchIfEmpty(
        fetchByPageInternal(payload, page, limit)
          .doOnSubscribe(changeQueryStatusToPending(page))
          .map(this::listResultSuccess)
          .doOnSuccess(changeQueryStatusToSuccess(page))
      )
      .onErrorResumeNext(changeQueryStatusToError(page))
      .subscribeOn(Schedulers.io())

  companion object {

    private const val CACHED_QUERY_TIMEOUT = 10L
    private val CACHED_QUERY_TIME_UNIT = TimeUnit.MINUTES
  }
}
