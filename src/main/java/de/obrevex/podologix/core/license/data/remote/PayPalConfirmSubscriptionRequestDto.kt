/*
 * Serializable request body carrying only the subscription ID to confirm.
 */
package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

@Serializable
public data class PayPalConfirmSubscriptionRequestDto(
    val subscriptionId: String,
)
