/*
 * Serializable rename payload; deviceName is nullable and defaults to null when omitted.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRenameRequestDto(val deviceName: String? = null)
