/*
 * Maps a stored channel entity back to the domain model, turning the integer type code back into
 * the enum.
 */
package corp.emojam.pancake.framework.data_sources.local.channels.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.ChannelDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.ChannelEntityModel

internal class ChannelEntityModelToDomainModelConverter : ListConverter<ChannelEntityModel, ChannelDomainModel>() {

    /**
     * Any code other than 0 throws, and inside observeByPage's map that ends the stream with an
     * error.
     */
    private fun getType(type: Int): ChannelDomainModel.Type = when (type) {
        0 -> ChannelDomainModel.Type.YOUTUBE
        else -> throw IllegalStateException("Unknown Channel Type $type")
    }

    override fun convert(input: ChannelEntityModel): ChannelDomainModel {
        return ChannelDomainModel(
            id = input.channelId,
            type = getType(input.type),
            name = input.name,
            image = input.image
        )
    }
}
