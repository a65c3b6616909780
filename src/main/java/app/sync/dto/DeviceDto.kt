/*
 * Serializable device record in which only id is required, and every other field is nullable or
 * has a default.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * isLocked decodes as false when it is absent.
 */
@Serializable
data class DeviceDto(
    val id: String,
    val installationId: String? = null,
    val deviceName: String? = null,
    val customName: String? = null,
    val licenseTier: String? = null,
    val licenseStatus: String? = null,
    val isLocked: Boolean = false,
    val lastSeenAt: String? = null,
    val createdAt: String? = null,
)
