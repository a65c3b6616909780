package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Fehlerantwort des Servers mit optionalem Code und optionaler Meldung.
 */
@Serializable
data class ServerErrorDto(
    val code: String? = null,
    val message: String? = null,
)
