/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding its return value.
 */
package corp.emojam.pancake.ui.categories.category.fragments

import io.reactivex.functions.Consumer

class ConsumerWrapper(
  private val function: (t: Any?) -> Any?
) : Consumer<Any?> {
  override fun accept(t: Any?) {
    function(t)
  }
}
