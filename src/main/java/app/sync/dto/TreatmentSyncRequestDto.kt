package app.sync.dto

import de.obrevex.podologix.core.network.dto.TreatmentTombstoneUploadDto
import de.obrevex.podologix.core.network.dto.TreatmentUploadDto
import kotlinx.serialization.Serializable

/**
 * Sent with the last syncToken; both lists default to empty, so a token-only request uploads
 * nothing and only asks for changes.
 */
@Serializable
data class TreatmentSyncRequestDto(
    val syncToken: String,
    val uploads: List<TreatmentUploadDto> = emptyList(),
    val tombstones: List<TreatmentTombstoneUploadDto> = emptyList(),
)
