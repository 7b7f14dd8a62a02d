/*
 * Holds an amount together with its TimeUnit; toMillis converts it, so SECONDS with 2 gives 2000.
 */
package corp.emojam.pancake.domain.extensions

import java.util.concurrent.TimeUnit

data class Container(private val timeUnit: TimeUnit, private val value: Long) {

    fun toMillis(): Long {
        return timeUnit.toMillis(value)
    }

}
