package de.obrevex.podologix.core.license.domain

import datetime.Timestamp

/** Informationen zu einem Geraet. */
data class DeviceInfo(
    val id: String,
    val deviceName: String?,
    val customName: String?,
    val licenseTier: String?,
    val licenseStatus: String?,
    val isLocked: Boolean,
    val lastSeenAt: Timestamp?,
    val createdAt: Timestamp?,
    val isCurrentDevice: Boolean
)
