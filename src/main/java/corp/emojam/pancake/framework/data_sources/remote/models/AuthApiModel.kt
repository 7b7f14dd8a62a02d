/*
 * Wraps a single nullable auth token, which is null when built without arguments.
 */
package corp.emojam.pancake.framework.data_sources.remote.models

class AuthApiModel(val auth_token: String? = null) : ApiModel
