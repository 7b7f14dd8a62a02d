/*
 * Splits a RecyclerView's content into numbered pages and keeps the adapter in step with page data
 * and load states supplied from outside. A scroll listener reports page ends and jumps to the
 * nested callback. The callback records the page, builds that page's Rx pipeline once, and then
 * asks the PagingStateChangedCallback to load it. Results come back through updateData and
 * updateState, which push into the page's subjects. The pipeline combines state and data, diffs
 * the page's old and new rows on a single worker thread, and applies them to the offset tracker
 * and the adapter on the main thread. clearData and removePagingCallBack tear the pipelines and
 * rows down.
 */
package corp.emojam.pancake.core.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milavia.happn.core.extensions.getOrDefault
import com.milavia.happn.core.extensions.getOrDefaultCompat
import corp.emojam.pancake.core.extensions.doOnLayoutComputed
import corp.emojam.pancake.core.paging.payloads.PagingDataPayload
import corp.emojam.pancake.core.paging.payloads.PagingPayload
import corp.emojam.pancake.core.paging.payloads.PagingRequestPayload
import corp.emojam.pancake.core.paging.payloads.PagingStatePayload
import corp.emojam.pancake.core.view_states.BaseRecyclerViewState
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * An adapter can answer getItemCount, getItem and getItemViewType from this delegate. firstIndex
 * is the number of the first page, threshold is passed to the scroll listener, and forceRefresh
 * turns off every duplicate filter so equal payloads still reach the diff and the callback.
 */
class PagingRecyclerAdapterDelegate<RP : PagingRequestPayload,
        VS : BaseRecyclerViewState,
        VH : RecyclerView.ViewHolder>(
        private val firstIndex: Int,
        private val defaultItemType: Int,
        private val defaultPageSize: Int,
        private val defaultRequestPayload: RP,
        private val threshold : Int = PagingRecyclerScrollListener.defaultThreshold(defaultPageSize),
        private val adapter: RecyclerView.Adapter<VH>,
        private val forceRefresh: Boolean = false) {



    /**
     * Receives scroll events from PagingRecyclerScrollListener and turns them into page requests
     * on the delegate.
     */
    class PagingRecyclerScrollCallbackImpl<RP: PagingRequestPayload,
            VS : BaseRecyclerViewState,
            VH : RecyclerView.ViewHolder>(
            private val delegate: PagingRecyclerAdapterDelegate<RP, VS, VH>) : PagingRecyclerScrollListener.PagingRecyclerScrollCallback {


        private fun triggerUpdate(page: Int) {
            // lastFetchedPage follows the latest request, so a jump back from page 5 to page 2
            // sets it to 2.
            delegate.lastFetchedPage = page
            delegate.triggerPagingSubscription(page)
            // Comes after the subscription so the pipeline is listening when the loader replies; a
            // page whose pipeline already runs is still requested again.
            delegate.pagingChangedCallback?.triggerPageUpdate(page, delegate.defaultPageSize)
        }

        override fun onEndOfLastPage(page: Int) {
            // Reaching the end of page 3 requests page 4.
            triggerUpdate(page + 1)
        }

        override fun onPageJump(page: Int) {
            // A jump requests the reported page itself.
            triggerUpdate(page)
        }
    }

    /**
     * One worker thread, so diffing and the pipeline steps that run on this scheduler never
     * overlap. The thread ends once it has been idle for a second, so a discarded adapter leaves
     * none behind.
     */
    private val singleScheduler: Scheduler = Schedulers.from(
            ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue()).apply { allowCoreThreadTimeOut(true) })
    /**
     * Created by setPagingCallback and removed by removePagingCallBack; onRestoreInstanceState and
     * clearData move its lastKnownPage.
     */
    private var pagingScrollListener: PagingRecyclerScrollListener? = null
    val pagingScrollCallback: PagingRecyclerScrollListener.PagingRecyclerScrollCallback = PagingRecyclerScrollCallbackImpl(this)
    /**
     * Receives page load requests and state changes; it is null until setPagingCallback, and until
     * then these calls go nowhere.
     */
    private var pagingChangedCallback: PagingStateChangedCallback? = null
    /**
     * Per page index, the subjects that updateState and updateData feed and the page pipeline
     * reads.
     */
    private val statesObservables = mutableMapOf<Int, Subject<PagingStatePayload<RP>>>()
    private val dataObservables = mutableMapOf<Int, Subject<PagingDataPayload<RP, VS>>>()
    /**
     * Marks page indexes whose pipeline is already running, so each is built once until clearData.
     */
    private val subscriptions = mutableMapOf<Int, Boolean>()
    /**
     * Holds every page pipeline; clear() disposes them but leaves the container usable for new
     * ones.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the pages in order and maps adapter positions to page items. It is built with the page
     * size and generateDefaultDataPayload as its factory for default pages.
     */
    private val pagesData = PagingRecyclerAdapterOffsetTracker<RP, VS>(
            defaultPageSize,
            ::generateDefaultDataPayload)
    /**
     * Used to save and restore the layout manager state around updates and to run clearData; it is
     * null when detached.
     */
    private var recyclerView: RecyclerView? = null

    var lastFetchedPage: Int = firstIndex
        private set

    private fun isFirstPage(index: Int): Boolean {
        return index == firstIndex
    }

    /**
     * With only an index, this yields an empty, non-placeholder page carrying
     * defaultRequestPayload.
     */
    private fun generateDefaultDataPayload(
            index: Int, isPlaceholder: Boolean = false, data: List<VS?> = emptyList()): PagingDataPayload<RP, VS> =
            PagingDataPayload(index, defaultRequestPayload, isPlaceholder, data)

    private fun generateDefaultStatePayload(index: Int): PagingStatePayload<RP> =
            PagingStatePayload(index, defaultRequestPayload,
                    PagingStatePayload.State.Pending(index == firstIndex))

    /**
     * Placeholder rows: with a page size of 20 this yields 20 nulls, each shown with
     * defaultItemType.
     */
    private fun listOfNulls(cap: Int) : List<VS?> = mutableListOf<VS?>().apply{ repeat(cap) { add(null) } }

    private fun triggerPagingSubscription(index: Int) {
        // Returns early for a page whose pipeline is already running, so repeated scroll events do
        // not stack subscriptions.
        if (subscriptions.getOrDefaultCompat(index, false)) return
        // The subjects keep their last payload: the worker subscribes later, and a page that
        // arrives before that must not be lost.
        val states = statesObservables
                .getOrDefault(index) { BehaviorSubject.create<PagingStatePayload<RP>>() }
                .startWith(generateDefaultStatePayload(index))
                .distinctUntilChanged(computePagingStateDistinction())
                .subscribeOn(singleScheduler)

        // Seeds the page with a placeholder of defaultPageSize nulls, so rows appear before any
        // data arrives.
        val data = dataObservables
                .getOrDefault(index) { BehaviorSubject.create<PagingDataPayload<RP, VS>>() }
                .startWith(generateDefaultDataPayload(index, true,listOfNulls(defaultPageSize)))
                .subscribeOn(singleScheduler)

        // combineLatest waits for one value from each side. The startWith seeds make the first
        // pair Pending plus placeholder at once. Every later state or data value re-emits the pair
        // with the other side's latest value.
        Observable
                .combineLatest(
                        states,
                        data,
                        BiFunction(this::composePagingPayload))
                .distinctUntilChanged(
                        BiPredicate<PagingPayload<RP, VS>, PagingPayload<RP, VS>> { previous, next ->
                            if (forceRefresh) false
                            else previous == next
                        })
                .flatMapSingle { composedPayload ->
                    val currentPayload = pagesData.getPageByIndex(index)

                    // An empty success or an empty error clears the page's items
                    val cond = {
                        val cond1 = composedPayload.state.isSuccess() && composedPayload.state.isEmpty()
                        val cond2 = composedPayload.state.isError() && composedPayload.data.isEmpty()
                        cond1 || cond2
                    }

                    // Swaps the page for an empty, non-placeholder list, so the diff removes all
                    // its rows, for example the 20 placeholders.
                    if (cond()) computeDataPayloadUpdates(
                            composedPayload.state,
                            currentPayload,
                            composedPayload.data.copy(isPlaceholder = false, data = listOf()))

                    else when {
                        // Placeholder data always goes to the diff; this is how the initial null
                        // rows are inserted.
                        composedPayload.data.isPlaceholder ->
                            computeDataPayloadUpdates(
                                    composedPayload.state,
                                    currentPayload,
                                    composedPayload.data)

                        // A pending state without data, or empty data for a page still showing
                        // placeholders, only reports the state and leaves the rows untouched.
                        composedPayload.state.isPending() && composedPayload.data.isEmpty()
                                || currentPayload.isPlaceholder && composedPayload.data.isEmpty() ->
                            Single.just(composedPayload.state)

                        else -> computeDataPayloadUpdates(
                                composedPayload.state,
                                currentPayload,
                                composedPayload.data)
                    }

                }.distinctUntilChanged(
                        computePagingStateDistinction())
                .subscribeOn(singleScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.e(it)
                }, onNext = { state ->
                    onStateChanged(state)
                }).addTo(compositeDisposable)
        // Recorded once the pipeline is subscribed; clearData resets the whole map.
        subscriptions[index] = true

    }

    private fun onStateChanged(state: PagingStatePayload<RP>) {
        pagingChangedCallback?.onPagingStateChanged(state.state)
    }

    /**
     * Compares only the state field, so payloads that differ in index or request payload but share
     * a state count as repeats, unless forceRefresh is set.
     */
    private fun computePagingStateDistinction(): BiPredicate<PagingStatePayload<RP>, PagingStatePayload<RP>> =
            BiPredicate<PagingStatePayload<RP>, PagingStatePayload<RP>> { previous, next ->
                if (forceRefresh) false
                else previous.state == next.state
            }


    private fun composePagingPayload(
            state: PagingStatePayload<RP>,
            data: PagingDataPayload<RP, VS>): PagingPayload<RP, VS> {
        // Recomputes isFirstPage from the page index for Pending, Error and Success. An Error that
        // arrives while the page still holds placeholder data is reported as Pending, so the
        // placeholders keep showing. Otherwise the Error records whether the data is empty before
        // it reaches the callback.
        val theCompiler = when (val cState = state.state) {
            is PagingStatePayload.State.Init -> state
            is PagingStatePayload.State.Pending -> state.copy(
                    state = cState.copy(isFirstPage = isFirstPage(state.index)))
            is PagingStatePayload.State.Error -> {
                if (data.isPlaceholder) state.copy(
                        state = PagingStatePayload.State.Pending(isFirstPage(state.index)))
                else state.copy(state = cState.copy(isFirstPage = isFirstPage(state.index), isEmpty = data.isEmpty()))
            }
            is PagingStatePayload.State.Success -> state.copy(state = cState.copy(isFirstPage = isFirstPage(state.index)))
        }
        return PagingPayload(theCompiler, data)
    }

    /**
     * Diffs the current rows against the next rows on the worker thread. It then stores the new
     * page and dispatches the diff on the main thread, and emits the given state back on the
     * worker thread.
     */
    private fun computeDataPayloadUpdates(
            state: PagingStatePayload<RP>,
            current: PagingDataPayload<RP, VS>,
            next: PagingDataPayload<RP, VS>): Single<PagingStatePayload<RP>> =
            Single.just(Unit)
                    .observeOn(singleScheduler)
                    .map {
                        val cb = PagingRecyclerDiffUtilCallback(current.data, next.data)
                        DiffUtil.calculateDiff(cb)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { diff ->
                        val lastSize = pagesData.size()
                        // The tracker is updated before dispatch, so the item count already
                        // matches newSize while the adapter is being notified.
                        pagesData.updatePage(next)
                        val nextSize = pagesData.size()
                        // Saved here and restored after dispatch, so the layout manager gets back
                        // the scroll state it had before the rows changed.
                        val instanceState = recyclerView?.layoutManager?.onSaveInstanceState()
                        // Positions are shifted by the page start: the rows of the pages before
                        // it, which need not all hold defaultPageSize rows.
                        diff.dispatchUpdatesTo(PagingListUpdateCallback(
                                oldSize = lastSize,
                                newSize = nextSize,
                                offset = pagesData.offsetOf(next.index),
                                adapter = adapter))
                        recyclerView?.layoutManager?.onRestoreInstanceState(instanceState)
                        // The state, not the diff, flows on to the final duplicate filter and
                        // onStateChanged.
                        state
                    }
                    .observeOn(singleScheduler)

    fun getItem(position: Int): VS? = pagesData.getItemByPosition(position)

    fun getItemCount(): Int = pagesData.size()

    fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Null items, such as placeholder rows, use defaultItemType.
        return item?.type ?: defaultItemType
    }

    fun indexOf(item: VS): Int = pagesData.indexOf(item)

    /**
     * A null page restarts from firstIndex. Every page from firstIndex up to the restored one is
     * re-requested, e.g. page 3 with firstIndex 0 requests 0, 1, 2, 3.
     */
    fun onRestoreInstanceState(lastFetchedPage: Int?) {
        val finalPage = lastFetchedPage ?: firstIndex
        this.lastFetchedPage = finalPage
        pagingScrollListener?.lastKnownPage = finalPage
        // Init is reported before the jumps, so the callback sees the reset before any page state.
        pagingChangedCallback?.onPagingStateChanged(PagingStatePayload.State.Init)
        (firstIndex..finalPage).forEach(pagingScrollCallback::onPageJump)
    }

    fun removePagingCallBack() {
        // Runs while recyclerView is still set, since clearData works through it and does nothing
        // once it is null.
        clearData()
        pagingScrollListener?.let { pagingScrollListener ->
            recyclerView?.removeOnScrollListener(pagingScrollListener)
        }
        pagingScrollListener = null
        pagingChangedCallback = null
        recyclerView = null
    }

    fun setPagingCallback(recyclerView: RecyclerView, callback: PagingStateChangedCallback) {
        this.pagingChangedCallback = callback
        // The listener starts from lastFetchedPage, so after onRestoreInstanceState scrolling
        // continues from the restored page.
        pagingScrollListener = PagingRecyclerScrollListener(
                firstPage = lastFetchedPage,
                pageSize = defaultPageSize,
                threshold = threshold,
                listener = pagingScrollCallback)
        recyclerView.addOnScrollListener(pagingScrollListener!!)
        this.recyclerView = recyclerView
    }

    fun updateData(newData: PagingDataPayload<RP, VS>) {
        // Does nothing when no subject is registered for the page index.
        dataObservables[newData.index]?.onNext(newData)
    }

    fun updateState(newState: PagingStatePayload<RP>) {
        // Does nothing when no subject is registered for the page index.
        statesObservables[newState.index]?.onNext(newState)
    }

    fun clearData() {
        // Nothing is reset when no RecyclerView is attached; otherwise every step below runs
        // inside the doOnLayoutComputed block.
        recyclerView?.doOnLayoutComputed {
            lastFetchedPage = firstIndex
            pagingScrollListener?.lastKnownPage = firstIndex
            // Disposing the pipelines here stops pending diffs from dispatching into the emptied
            // adapter.
            compositeDisposable.clear()
            statesObservables.clear()
            dataObservables.clear()
            // With the marks gone, the next request for any page builds a new pipeline.
            subscriptions.clear()
            pagesData.clear()
            // All rows go at once, so a full refresh is used instead of a diff.
            adapter.notifyDataSetChanged()
        }
    }
}
