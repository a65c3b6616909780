package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Decoded response; a missing subscriptionId or approveUrl fails decoding.
 */
@Serializable
internal data class PayPalCreateSubscriptionResponseDto(
    val subscriptionId: String,
    val approveUrl: String
)
