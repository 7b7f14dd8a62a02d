/*
 * Combines an item's media list, restriction and unlock fields, source and tags, and every field
 * defaults to null.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class EmojamApiModel(
  val id: String? = null,
  val name: String? = null,
  val medias: List<MediaApiModel>? = null,
  val is_restricted: Boolean? = null,
  val unlock_link: String? = null,
  val unlock_name: String? = null,
  val source: SourceApiModel? = null,
  val tags: List<TagApiModel>? = null,
) : ApiModel
