package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so an empty JSON object decodes.
 */
@Serializable
data class DokumentVerschluesseltDto(
    val vorlageTitel: String? = null,
    val vorlageHash: String? = null,
    val geraet: String? = null,
)
