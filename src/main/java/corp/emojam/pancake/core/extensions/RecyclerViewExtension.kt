/*
 * Helpers for RecyclerView. They attach a snap helper, turn off change animations and read the
 * layout manager as a LinearLayoutManager. They also run work once layout is no longer being
 * computed and register or unregister adapter data observers. doOnLayoutComputed depends on
 * isNotComputingLayout, which counts a null view as idle.
 */
package corp.emojam.pancake.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachSnapHelper(snapHelper: SnapHelper) {
    snapHelper.attachToRecyclerView(this)
}

/**
 * This has no effect unless the item animator is a SimpleItemAnimator.
 */
fun RecyclerView.disableAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

fun RecyclerView?.isNotComputingLayout(): Boolean = this == null || !isComputingLayout

/**
 * Throws IllegalStateException when there is no layout manager or it is some other kind.
 */
val RecyclerView.linearLayoutManager: LinearLayoutManager
    get() = (layoutManager as? LinearLayoutManager)
        ?: error("layout manager not set or not a LinearLayoutManager")

fun RecyclerView.doOnLayoutComputed(onLayoutComputed: () -> Unit) {
    when {
        isNotComputingLayout() -> {
            onLayoutComputed()
        }
        else -> {
            // When a layout pass is running, the action is posted to the view's message queue so
            // it runs later, not during the pass.
            post(onLayoutComputed)
        }
    }
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.registerDataObserver(
    observer: RecyclerView.AdapterDataObserver
): RecyclerView.AdapterDataObserver {
    // The observer is returned so the caller can keep it for a later unregisterDataObserver call.
    registerAdapterDataObserver(observer)
    return observer
}

fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.unregisterDataObserver(
    observer: RecyclerView.AdapterDataObserver?
) {
    // A null observer is ignored.
    observer?.let {
        unregisterAdapterDataObserver(observer)
    }
}
