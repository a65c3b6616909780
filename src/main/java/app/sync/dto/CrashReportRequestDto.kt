/*
 * Serializable crash payload with the app build, OS, device, exception and stack trace.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

/**
 * Only userId and exceptionMessage may be left out of the input; both default to null.
 */
@Serializable
data class CrashReportRequestDto(
    val userId: String? = null,
    val appVersionName: String,
    val appVersionCode: Long,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val exceptionClass: String,
    val exceptionMessage: String? = null,
    val stackTrace: String
)
