/*
 * Holds the optional limit, offset, total and next/prev links of a paged response.
 */
package corp.emojam.pancake.core.network.api_models

class PaginationApiModel(
    val limit: Int? = null,
    val offset: Int? = null,
    val total: Int? = null,
    val next: String? = null,
    val prev: String? = null
)
