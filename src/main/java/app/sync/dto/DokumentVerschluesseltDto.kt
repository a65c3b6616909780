package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Angaben zu einem Dokument: Titel und Hash der Vorlage sowie das Gerät; alle Felder optional.
 */
@Serializable
data class DokumentVerschluesseltDto(
    val vorlageTitel: String? = null,
    val vorlageHash: String? = null,
    val geraet: String? = null,
)
