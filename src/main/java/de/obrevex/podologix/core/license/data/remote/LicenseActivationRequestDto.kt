package de.obrevex.podologix.core.license.data.remote

import kotlinx.serialization.Serializable

/**
 * Request-Body fuer die Lizenz-Aktivierung. Alle Felder sind optional:
 * `licenseCode` fuer einen Lizenz-Code, `productId`+`purchaseToken` fuer
 * einen Kauf, `deviceId` zur Geraetezuordnung.
 */
@Serializable
public data class LicenseActivationRequestDto(
    val licenseCode: String? = null,
    val productId: String? = null,
    val purchaseToken: String? = null,
    val deviceId: String? = null,
)
