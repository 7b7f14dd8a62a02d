/*
 * Maps a list element by element into a new list, usable as an RxJava Function.
 */
package corp.emojam.pancake.core.converters

import io.reactivex.functions.Function

abstract class ListConverter<I, O> : Function<List<I>, List<O>> {

  open fun convert(input: List<I>): List<O> {
    val output = arrayListOf<O>()
    input.forEach {
      // Elements that convert to null are dropped, so the output may be shorter than the input.
      convert(it)?.let { converted -> output.add(converted) }
    }
    return output
  }

  abstract fun convert(input: I): O?

  final override fun apply(t: List<I>): List<O> = convert(t)
}
