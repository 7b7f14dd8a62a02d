package corp.emojam.pancake.framework.data_sources.local.moments.converters

import corp.emojam.pancake.core.converters.ListConverter
import corp.emojam.pancake.domain.models.MomentDomainModel
import corp.emojam.pancake.framework.data_sources.local.models.MomentEntityModel

/**
 * The inverse of MomentEntityModelToDomainModelConverter: the query is stored as its string form.
 */
class MomentDomainModelToEntityModelConverter : ListConverter<MomentDomainModel, MomentEntityModel>() {
    override fun convert(input: MomentDomainModel): MomentEntityModel =
        MomentEntityModel(momentId = input.id, name = input.value, queryUrl = input.query.toString())
}
