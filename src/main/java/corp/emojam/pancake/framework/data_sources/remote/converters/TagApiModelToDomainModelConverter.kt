/*
 * Maps an API tag to a domain tag that carries its id and name, or to null with an error log when
 * either one is unusable.
 */
package corp.emojam.pancake.framework.data_sources.remote.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.TagDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.TagApiModel

import timber.log.Timber

class TagApiModelToDomainModelConverter : ListConverter<TagApiModel, TagDomainModel>() {
    override fun convert(input: TagApiModel): TagDomainModel? {
        // A null, empty or whitespace-only id or name rejects the tag. The log records both raw
        // values, so the failing field can be identified.
        return if (input.id.isNullOrBlank() || input.name.isNullOrBlank()) {
            Timber.e("Failed to convert TagApiModel id ${input.id} name ${input.name}")
            null
        } else {
            TagDomainModel(
                id = input.id,
                name = input.name
            )
        }
    }

}
