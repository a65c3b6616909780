/*
 * Serializable response pairing a subscription ID with its approve URL; neither field has a
 * default, so both must be present.
 */
package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

@Serializable
public data class PayPalCreateSubscriptionResponseDto(
    val subscriptionId: String,
    val approveUrl: String,
)
