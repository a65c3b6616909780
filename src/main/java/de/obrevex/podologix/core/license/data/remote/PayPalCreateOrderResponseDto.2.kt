package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Decoded response; both fields are required and non-null during decoding.
 */
@Serializable
internal data class PayPalCreateOrderResponseDto(
    val orderId: String,
    val approveUrl: String
)
