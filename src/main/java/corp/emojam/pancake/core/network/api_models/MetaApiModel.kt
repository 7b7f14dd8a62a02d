/*
 * Holds a response's optional status code, error type and error message.
 */
package corp.emojam.pancake.core.network.api_models

class MetaApiModel(
    val code: Int? = null,
    val errorType: String? = null,
    val errorMessage: String? = null
)
