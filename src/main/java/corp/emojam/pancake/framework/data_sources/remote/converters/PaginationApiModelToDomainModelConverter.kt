/*
 * Turns the API's pagination block into a domain pagination that holds the next-page value, or
 * into null when there is no next page.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.core.network.api_models.PaginationApiModel
import corp.emojam.pancake.domain.models.PaginationDomainModel

class PaginationApiModelToDomainModelConverter :
    ListConverter<PaginationApiModel, PaginationDomainModel>() {

    override fun convert(input: PaginationApiModel): PaginationDomainModel? {
        // A null next and a blank next both count as no next page, and the response converter then
        // substitutes a default.
        return if (input.next.isNullOrBlank()) {
            null
        } else {
            PaginationDomainModel(next = input.next)
        }
    }

}
