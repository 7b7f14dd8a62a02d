/*
 * Extension functions build a Container from a TimeUnit, and the Int overload widens the amount to
 * Long first.
 */
package corp.emojam.pancake.domain.extensions

import java.util.concurrent.TimeUnit

fun TimeUnit.wrap(value: Long) = Container(this, value)

fun TimeUnit.wrap(value: Int) = wrap(value.toLong())
