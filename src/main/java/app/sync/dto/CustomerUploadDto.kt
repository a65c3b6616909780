/*
 * Serializable customer upload record that pairs a local id with an encrypted customer payload.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * When omitted, serverId and serverVersion decode as null and deleted decodes as false.
 */
@Serializable
data class CustomerUploadDto(
    val localId: String,
    val serverId: String? = null,
    val serverVersion: Long? = null,
    val deleted: Boolean = false,
    val payload: CustomerEncryptedPayloadDto,
)
