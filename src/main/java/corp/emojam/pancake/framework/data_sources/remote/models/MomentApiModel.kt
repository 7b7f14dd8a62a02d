/*
 * Pairs a nullable name with a nullable query string.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class MomentApiModel(val name: String? = null, val query: String? = null) : ApiModel
