/*
 * Maps one API channel to a domain channel, or to null when the channel can't be used. The id,
 * name and image must all be present and non-blank, and youtube is the only recognised type.
 */
package corp.emojam.pancake.framework.data_sources.remote.channels.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.framework.data_sources.remote.models.ChannelApiModel

class ChannelApiModelToDomainModelConverter :
    ListConverter<ChannelApiModel, ChannelDomainModel>() {

    override fun convert(input: ChannelApiModel): ChannelDomainModel? {
        // A null, empty or whitespace-only id, name or image rejects the channel, so a name of " "
        // gives null.
        return if (input.id.isNullOrBlank() ||
            input.name.isNullOrBlank() ||
            input.image.isNullOrBlank()
        ) {
            null
        } else {
            // Any type other than the exact lowercase string "youtube", including null, falls to
            // the else branch and yields null.
            when (input.type) {
                "youtube" -> {
                    return ChannelDomainModel(
                        id = input.id,
                        type = ChannelDomainModel.Type.YOUTUBE,
                        name = input.name,
                        image = input.image
                    )
                }
                else -> null
            }
        }
    }
}
