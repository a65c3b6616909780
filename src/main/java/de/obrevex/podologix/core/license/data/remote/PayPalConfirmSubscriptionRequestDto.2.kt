package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Serialized request body; the property name is the JSON key.
 */
@Serializable
internal data class PayPalConfirmSubscriptionRequestDto(
    val subscriptionId: String
)
