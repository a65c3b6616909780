/*
 * Six failure kinds, ranging from code validity and device limits to network and server faults.
 */
package de.obrevex.podologix.core.license.domain

/** Why a licence action failed, carried by [LicenseException]. */
enum class LicenseErrorCode {
    InvalidCode,
    AlreadyUsed,
    Expired,
    DeviceLimitExceeded,
    NetworkError,
    ServerError,
}
