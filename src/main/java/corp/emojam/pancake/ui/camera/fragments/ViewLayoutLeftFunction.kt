/*
 * An RxJava mapping function that turns each layout-change event into the view's new left
 * coordinate.
 */
package corp.emojam.pancake.ui.camera.fragments

import com.jakewharton.rxbinding3.view.ViewLayoutChangeEvent
import io.reactivex.functions.Function

object ViewLayoutLeftFunction : Function<ViewLayoutChangeEvent, Int> {
    override fun apply(it: ViewLayoutChangeEvent): Int {
        return it.left
    }
}
