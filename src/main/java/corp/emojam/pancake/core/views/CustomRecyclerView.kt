/*
 * Extends RecyclerView to record every scroll listener added through it, so that all of them can
 * be removed in one call.
 */
package corp.emojam.pancake.core.views

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

open class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val scrollListeners: MutableList<OnScrollListener> = mutableListOf()

    override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
        scrollListeners.add(listener)
    }

    fun removeAllOnScrollListeners() {
        // Iterates over a copy because removeOnScrollListener also removes from scrollListeners,
        // which would otherwise change the list while it is being iterated.
        scrollListeners.toList().forEach { removeOnScrollListener(it) }
    }

    override fun removeOnScrollListener(listener: OnScrollListener) {
        super.removeOnScrollListener(listener)
        scrollListeners.remove(listener)
    }
}
