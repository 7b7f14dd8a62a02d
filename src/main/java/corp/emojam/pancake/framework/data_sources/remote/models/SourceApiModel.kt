/*
 * Names a source by its id, name and image URL, all nullable.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class SourceApiModel(val id: String? = null, val name: String? = null, val image_url: String? = null) :
  ApiModel
