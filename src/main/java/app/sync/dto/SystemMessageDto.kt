/*
 * Serializable system message with required id and messageDe; messageEn is optional and severity
 * defaults to "info".
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class SystemMessageDto(
    val id: String,
    val messageDe: String,
    val messageEn: String? = null,
    val severity: String = "info"
)
