/*
 * Models every outcome of an authentication step as a closed set of cases, so a when over
 * AuthResult must handle each one. The cases are success, a second factor, AVV consent, a server
 * error and a network failure. Top-level type aliases name the cases directly.
 * DeviceRemovedException carries the message when the server no longer knows the device.
 */
package de.obrevex.podologix.features.auth.data

import app.model.User

/**
 * Outcome of a sign-in step: a session for the user, a pending second factor or AVV consent (with the challenge to
 * answer), an error (the server's message and code), or no connection at all.
 */
sealed class AuthResult {
    data class Success(val user: User) : AuthResult()
    data class TwoFactorRequired(val challengeToken: String) : AuthResult()
    data class AvvRequired(val challengeToken: String) : AuthResult()
    data class Error(val message: String, val serverCode: String? = null) : AuthResult()
    data class NetworkError(val throwable: Throwable) : AuthResult()
}

typealias AuthResultSuccess = AuthResult.Success
typealias AuthResultTwoFactorRequired = AuthResult.TwoFactorRequired
typealias AuthResultAvvRequired = AuthResult.AvvRequired
typealias AuthResultError = AuthResult.Error
typealias AuthResultNetworkError = AuthResult.NetworkError

/** The server no longer knows this device (a refresh answered DEVICE_NOT_REGISTERED): sign in again. */
class DeviceRemovedException(message: String) : Exception(message)
