package corp.emojam.pancake.domain.models

import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant

data class ListResultDomainModel(
    val state: State,
    val isEmpty: Boolean,
    val timestamp: Long = Instant.now().epochSecond
) : DomainModel {

    /**
     *  @param threshold data expiration in time units (minutes, hours, days, etc.)
     *
     * @return true if more than [threshold] time units have passed since [timestamp]
     */
    fun isQueryOutdated(threshold: Long, timeUnit: TimeUnit): Boolean {
        // Strict comparison. Example: timestamp 1000 with threshold 5 MINUTES (300 s) is outdated
        // only from second 1301.
        return Instant.now().epochSecond - timestamp > timeUnit.toSeconds(threshold)
    }

    enum class State { PENDING, SUCCESS }

    override fun toString(): String {
        return "ListResultDomainModel(state=$state, isEmpty=$isEmpty, timestamp=$timestamp)"
    }
}
