/*
 * Defines fixed moment filters, each pairing an id and display value with a relative API query URI
 * that selects which emojams to list.
 */
package corp.emojam.pancake.domain.models

import java.net.URI

data class MomentDomainModel(val id: String, val value: String, val query: URI) : DomainModel {
    companion object {
        val DEFAULT_QUERY_VALUE = URI.create("/api/v1/emojams")
        val YOUTUBE = MomentDomainModel("youtube", "YouTube", URI.create("/api/v1/emojams?type=studio&channelType=youtube"))
        /**
         * ALL reuses DEFAULT_QUERY_VALUE, so its query is the unfiltered base path.
         */
        val ALL = MomentDomainModel("all", "all", DEFAULT_QUERY_VALUE)
        val MINE = MomentDomainModel("mine", "mine", URI.create("/api/v1/emojams?mine=true&type=all"))
    }
}
