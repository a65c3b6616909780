/*
 * Serializable request body whose single field is the order id.
 */
package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class PayPalCaptureOrderRequestDto(
    val orderId: String
)
