/*
 * Serializable reply holding one string list, which defaults to empty when the key is absent.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerReconcileResponseDto(
    val unknown: List<String> = emptyList(),
)
