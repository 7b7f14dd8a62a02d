/*
 * Maps an artist domain model to its Room entity, copying id, name and picture unchanged; the list
 * overload used by the data source comes from the ListConverter base.
 */
package corp.emojam.pancake.framework.data_sources.local.artists.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel

class ArtistDomainModelToEntityModelConverter : ListConverter<ArtistDomainModel, ArtistEntityModel>() {
    override fun convert(input: ArtistDomainModel): ArtistEntityModel =
        ArtistEntityModel(input.id, input.name, input.picture)
}
