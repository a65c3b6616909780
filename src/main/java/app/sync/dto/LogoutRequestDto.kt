/*
 * Serializable logout payload; refreshToken has no default, so callers must pass it explicitly,
 * even when null.
 */
package app.sync.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequestDto(val refreshToken: String?)
