package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Serialized request body; renaming tier changes the JSON key sent.
 */
@Serializable
internal data class PayPalCreateSubscriptionRequestDto(
    val tier: String
)
