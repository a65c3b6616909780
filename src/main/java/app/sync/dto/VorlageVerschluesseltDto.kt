/*
 * Maps the title property to the serialized key "titel", and it is null when absent.
 */
package app.sync.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VorlageVerschluesseltDto(
    @SerialName("titel")
    val title: String? = null
)
