package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty error body still decodes.
 */
@Serializable
data class ServerErrorDto(
    val code: String? = null,
    val message: String? = null
)
