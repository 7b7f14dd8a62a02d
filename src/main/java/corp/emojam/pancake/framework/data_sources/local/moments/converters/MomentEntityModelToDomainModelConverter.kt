/*
 * Maps a stored moment row to the domain model by copying its id and name and parsing its query
 * URL string into a java.net.URI.
 */
package corp.emojam.pancake.framework.data_sources.local.moments.converters

import android.net.Uri
import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel
import java.net.URI

class MomentEntityModelToDomainModelConverter: ListConverter<MomentEntityModel, MomentDomainModel>() {
    private fun toQueryMap(query: String): Map<String, String> {
        val uri = Uri.parse(query)
        return uri.queryParameterNames.mapNotNull { name ->
            val value = uri.getQueryParameter(name) ?: return@mapNotNull null
            name to value
        }.toMap()
    }

    /**
     * URI.create throws IllegalArgumentException when queryUrl is not a valid URI, so one
     * malformed stored row makes this call fail.
     */
    override fun convert(input: MomentEntityModel): MomentDomainModel {
        return MomentDomainModel(
            input.momentId,
            input.name,
            URI.create(input.queryUrl)
        )
    }
}
