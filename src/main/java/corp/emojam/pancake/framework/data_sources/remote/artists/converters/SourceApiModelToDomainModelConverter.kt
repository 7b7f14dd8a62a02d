/*
 * Turns one SourceApiModel into an ArtistDomainModel. Entries without a usable id or name are
 * logged and produce null, and a missing image gets a default picture.
 */
package corp.emojam.pancake.framework.data_sources.remote.artists.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.framework.data_sources.domain.default_values.ArtistDomainModelDefaultValues
import corp.emojam.pancake.framework.data_sources.remote.models.SourceApiModel

import timber.log.Timber

class SourceApiModelToDomainModelConverter : ListConverter<SourceApiModel, ArtistDomainModel>() {
    override fun convert(input: SourceApiModel): ArtistDomainModel? {
        // isNullOrBlank rejects null, empty and whitespace-only values alike; for example, a name
        // of " " yields null.
        if (input.id.isNullOrBlank() || input.name.isNullOrBlank()) {
            Timber.e("Failed to convert SourceApiModel id ${input.id} name ${input.name}")
            return null
        } else {
            return ArtistDomainModel(
                id = input.id,
                name = input.name,

                picture = input.image_url ?: ArtistDomainModelDefaultValues.PICTURE
            )
        }
    }
}
