/*
 * Serializable device list payload; an absent devices field decodes to an empty list.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeviceListResponseDto(val devices: List<DeviceDto> = emptyList())
