/*
 * Maps Room artist entities back to domain models, copying id and name and passing the picture
 * through getPicture.
 */
package corp.emojam.pancake.framework.data_sources.local.artists.converters

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ArtistDomainModel
import corp.emojam.pancake.framework.data_sources.domain.default_values.ArtistDomainModelDefaultValues
import corp.emojam.pancake.framework.data_sources.local.models.ArtistEntityModel

class ArtistEntityModelToDomainModelConverter : ListConverter<ArtistEntityModel, ArtistDomainModel>() {
    // Stored resource URIs are replaced with the current default picture
    private fun getPicture(picture: String): String =
        if (picture.startsWith(SCHEME_ANDROID_RESOURCE))
            /**
             * Every android.resource value maps to the default, whichever drawable it names; other
             * strings, such as http URLs, pass through unchanged.
             */
            ArtistDomainModelDefaultValues.PICTURE
        else picture

    override fun convert(input: ArtistEntityModel): ArtistDomainModel =
        ArtistDomainModel(input.artistId, input.name, getPicture(input.picture))
}
