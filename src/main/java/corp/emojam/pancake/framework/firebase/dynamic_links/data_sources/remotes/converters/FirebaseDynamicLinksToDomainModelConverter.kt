/*
 * Turns pending dynamic link data into a domain model. Only links whose first path segment is
 * "sneak" and whose "type" and "name" query parameters are both non-blank are accepted; every
 * other shape throws IllegalStateException through error. The type value chooses the model's enum,
 * and name fills both remaining fields.
 */
package corp.emojam.pancake.framework.firebase.dynamic_links.data_sources.remotes.converters

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

import corp.emojam.pancake.core.converters.Converter
import corp.emojam.pancake.domain.firebase.dynamic_links.models.DynamicLinkDomainModel

class FirebaseDynamicLinksToDomainModelConverter : Converter<PendingDynamicLinkData, DynamicLinkDomainModel>() {
	override fun convert(input: PendingDynamicLinkData): DynamicLinkDomainModel {
		// A link with no URI fails at once instead of producing a default model.
		val uri = input.link ?: error("uri is null")
		uri.pathSegments.firstOrNull().let { path ->
			if (path == "sneak") {
				val type = uri.getQueryParameter("type")
				val name = uri.getQueryParameter("name")

                // Both parameters must be present and non-blank, so an empty "name=" is rejected
                // here before the type is looked at.
                if (type.isNullOrBlank() || name.isNullOrBlank()) {
                    error("type or name is null or empty: type $type name $name")
                }
				// For example, /sneak?type=source&name=abc gives SOURCE with "abc" in both fields,
				// while type=video throws.
				return when(type) {
					"channel" -> DynamicLinkDomainModel(
						DynamicLinkDomainModel.Type.CHANNEL,
						name, name
					)
					"source" -> DynamicLinkDomainModel(
						DynamicLinkDomainModel.Type.SOURCE,
						name, name
					)
					else -> error("unrecognized type $type")
				}
			} else error(
				"unrecognized path ${uri.pathSegments.firstOrNull()}"
			)
		}
    }
}
