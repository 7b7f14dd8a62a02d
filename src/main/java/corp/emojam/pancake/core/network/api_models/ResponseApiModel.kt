/*
 * Generic envelope with optional meta, pagination and data payload of type T.
 */
package corp.emojam.pancake.core.network.api_models

class ResponseApiModel<T>(
    val meta: MetaApiModel? = null,
    val pagination: PaginationApiModel? = null,
    val data: T? = null
)
