/*
 * Serializable request body naming the requested tier, as plain string, for an order.
 */
package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

@Serializable
public data class PayPalCreateOrderRequestDto(
    val tier: String,
)
