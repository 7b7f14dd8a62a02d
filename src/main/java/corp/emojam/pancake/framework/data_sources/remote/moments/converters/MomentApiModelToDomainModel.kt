/*
 * Maps one API moment to a domain moment, rejecting nameless ones and falling back to a default
 * query URI.
 */
package corp.emojam.pancake.framework.data_sources.remote.moments.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.MomentApiModel
import java.net.URI

class MomentApiModelToDomainModel : ListConverter<MomentApiModel, MomentDomainModel>() {

    override fun convert(input: MomentApiModel): MomentDomainModel? {
        // A null or whitespace-only name yields null instead of a model.
        if (input.name.isNullOrBlank()) {
            return null
        }

        val queryUri = if (input.query.isNullOrBlank()) {
            MomentDomainModel.DEFAULT_QUERY_VALUE
        } else {
            // URI.create throws IllegalArgumentException for a malformed query string.
            URI.create(input.query)
        }

        // The name serves as both the id and the value.
        return MomentDomainModel(
                id = input.name,
                value = input.name,
                query = queryUri
        )
    }

}
