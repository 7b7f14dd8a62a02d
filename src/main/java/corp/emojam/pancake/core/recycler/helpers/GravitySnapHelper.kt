/*
 * Wraps the library GravitySnapHelper so callers set snap-to-padding, pager-like flinging and a
 * snap position listener as constructor arguments, all applied once in init.
 */
package corp.emojam.pancake.core.recycler.helpers

class GravitySnapHelper(
    gravity: Int,
    pagerEnabled: Boolean = false,
    snapToPadding: Boolean = false,
    snapListener: ((position: Int) -> Unit)? = null
) : com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(gravity) {

    init {
        setSnapToPadding(snapToPadding)
        setPagerEnabled(pagerEnabled)
        snapListener?.let { listener -> setSnapListener { position -> listener(position) } }
    }

    /**
     * Only true changes anything: it caps a fling to one RecyclerView size and sets scrolling to
     * 50 ms per inch.
     */
    private fun setPagerEnabled(enabled: Boolean) {
        if (enabled) {
            setMaxFlingSizeFraction(1f)
            setScrollMsPerInch(50f)
        }
    }
}
