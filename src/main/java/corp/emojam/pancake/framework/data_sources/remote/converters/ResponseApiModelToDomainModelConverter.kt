/*
 * Converts a whole API response envelope. The payload goes through the data converter supplied by
 * the caller, and pagination goes through its own converter, each independently. A missing payload
 * makes the whole result null, but missing pagination does not.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.core.converters.Converter
import corp.emojam.pancake.core.network.api_models.ResponseApiModel
import corp.emojam.pancake.domain.models.PaginationDomainModel
import corp.emojam.pancake.domain.models.ResponseDomainModel

import io.reactivex.functions.Function

class ResponseApiModelToDomainModelConverter<I, O>(
    private val dataConverter: Function<I, O>
) : Converter<ResponseApiModel<I>, ResponseDomainModel<O>>() {

    private val toPaginationDomainConverter = PaginationApiModelToDomainModelConverter()

    override fun convert(input: ResponseApiModel<I>): ResponseDomainModel<O>? {
        // Absent pagination and pagination without a next value both end up null here and are
        // replaced by PaginationDomainModel.DEFAULT_VALUE below.
        val pagination: PaginationDomainModel? =
            input.pagination?.let {
                toPaginationDomainConverter.convert(it)
            }
        // A null data field returns null at once. A non-null one, such as a channel list, is
        // handed whole to dataConverter.
        val data: O = input.data?.let {
            dataConverter.apply(it)
        } ?: return null
        return ResponseDomainModel(
            pagination = pagination ?: PaginationDomainModel.DEFAULT_VALUE,
            data = data
        )
    }

}
