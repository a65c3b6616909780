package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Antwort der Lizenz-Aktivierung:
 *  - [tier] aktuell aktiver Tier
 *  - [subscriptionValidUntil] Ablaufdatum der Subscription, falls bekannt
 *  - [purchaseTokenStored] ob der Server ein Kauf-Token vorgemerkt hat
 *  - [licenseCodeActivated] ob ein Lizenz-Code akzeptiert wurde
 */
@Serializable
public data class LicenseActivationResponseDto(
    val tier: String,
    val subscriptionValidUntil: String? = null,
    val purchaseTokenStored: Boolean = false,
    val licenseCodeActivated: Boolean = false,
)
