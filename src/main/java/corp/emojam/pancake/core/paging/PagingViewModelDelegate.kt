/*
 * Runs page loads for a view model and exposes their results as LiveData. `fetchByPage` runs a
 * request and posts its mapped paging state to one shared state LiveData.
 * `pageDataPayloadsLiveData` gives one data LiveData per page index, held in a map until
 * `clearLiveData` drops them all. Observers of the state can use the page index in each payload to
 * tell which page changed.
 */
package corp.emojam.pancake.core.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.toLiveData
import com.milavia.happn.core.extensions.getOrDefault
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.domain.models.ListResultDomainModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PagingViewModelDelegate<RP : PagingRequestPayload, VS : Any>: PagingViewModelReadOnlyDelegate<RP> {

    /**
     * One data LiveData per page index, so observers of a page get the same instance each time.
     */
    private val _pageDataPayloadsLiveData = mutableMapOf<Int, LiveData<PagingDataPayload<RP, VS>>>()
    private val _pageStatePayloadsLiveData = MutableLiveData<PagingStatePayload<RP>>()

    override val pageStatePayloadsLiveData: LiveData<PagingStatePayload<RP>> = _pageStatePayloadsLiveData

    override fun clearLiveData(owner: LifecycleOwner) {
        for (liveData in _pageDataPayloadsLiveData.values) {
            liveData.removeObservers(owner)
        }
        // The next request for a page builds a new LiveData from the publisher it is given.
        _pageDataPayloadsLiveData.clear()
        pageStatePayloadsLiveData.removeObservers(owner)
    }

    /**
     * Maps the result of [request] to a paging state (an error state on failure)
     * and publishes it on the main thread.
     */
    fun fetchByPage(
        page: Int,
        requestPayload: RP,
        request: Single<ListResultDomainModel>
    ): Disposable {
        // Mapping comes before `onErrorReturn`, so a request error and a mapping error both become
        // an error state. `setValue` must run on the main thread, hence `observeOn`. The caller
        // owns the returned `Disposable` and must dispose it to cancel the request.
        return request
            .map(
                PagingStatePayloadMapper<RP>(
                    page = page,
                    requestPayload = requestPayload
                )
            )
            .onErrorReturn(
                PagingStatePayloadErrorMapper(
                    page = page,
                    requestPayload = requestPayload
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onSuccess = _pageStatePayloadsLiveData::setValue
            )
    }

    /**
     * Returns the cached data LiveData of [page], creating it from [publisher] if missing.
     */
    fun pageDataPayloadsLiveData(
        page: Int,
        requestPayload: RP,
        publisher: Flowable<List<VS>>
    ): LiveData<PagingDataPayload<RP, VS>> {
        // `toLiveData` subscribes to the publisher only while the LiveData has active observers.
        return _pageDataPayloadsLiveData.getOrDefault(page) {
            publisher.map(
                PagingDataPayloadMapper<RP, VS>(
                    page = page,
                    requestPayload = requestPayload
                )
            ).toLiveData()
        }
    }
}
