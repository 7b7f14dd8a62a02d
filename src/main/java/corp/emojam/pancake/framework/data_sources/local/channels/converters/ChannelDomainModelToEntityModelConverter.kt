/*
 * Maps a channel domain model to its Room entity, copying the id, name and image and storing the
 * type as an integer code.
 */
package corp.emojam.pancake.framework.data_sources.local.channels.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel

internal class ChannelDomainModelToEntityModelConverter : ListConverter<ChannelDomainModel, ChannelEntityModel>() {

    override fun convert(input: ChannelDomainModel): ChannelEntityModel {
        return ChannelEntityModel(
            channelId = input.id,
            type = when (input.type) {
                ChannelDomainModel.Type.YOUTUBE -> 0
            },
            name = input.name,
            image = input.image
        )
    }
}
