/*
 * Serializable request body naming the requested tier, as plain string, for a subscription.
 */
package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

@Serializable
public data class PayPalCreateSubscriptionRequestDto(
    val tier: String,
)
