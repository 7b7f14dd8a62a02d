/*
 * Holds a tag's id and name, both nullable.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class TagApiModel(val id: String? = null, val name: String? = null) : ApiModel
