/*
 * Serializable request body that carries one list of string ids.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class CustomerReconcileRequestDto(
    val ids: List<String>,
)
