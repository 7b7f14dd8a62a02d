/*
 * Supplies artist pages to the shared PagingUseCaseImpl base from the repository. There are two
 * paths: a one-shot fetch of a page with its pagination, and an observation of a stored page that
 * can keep emitting. Both are subscribed on the IO scheduler.
 */
package corp.emojam.pancake.framework.use_cases

import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel
import corp.emojam.pancake.domain.repositories.ArtistsRepository
import corp.emojam.pancake.domain.use_cases.GetArtistsByPageUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetArtistsByPageUseCaseImpl(
    private val artistsRepository: ArtistsRepository
) : GetArtistsByPageUseCase, PagingUseCaseImpl<Any, ArtistDomainModel>() {

    override fun fetchByPageInternal(
        payload: Any,
        page: Int,
        limit: Int
    ): Single<ResponseDomainModel<List<ArtistDomainModel>>> {
        // Page and limit go straight to the repository, and its response, pagination included, is
        // returned unchanged.
        return artistsRepository
            .fetchByPage(
                page = page,
                limit = limit
            )
            .subscribeOn(Schedulers.io())
    }

    override fun observeByPage(page: Int): Flowable<List<ArtistDomainModel>> {
        // A Flowable rather than a Single, so subscribers get each list the repository emits for
        // that page.
        return artistsRepository
            .observeByPage(page = page)
            .subscribeOn(Schedulers.io())
    }
}
