package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Serialized request body; tier is sent as the raw string given.
 */
@Serializable
internal data class PayPalCreateOrderRequestDto(
    val tier: String
)
