/*
 * Serves token requests by refreshing the access token through AuthService on every call.
 */
package de.obrevex.podologix.features.auth.data

import async.TokenProvider

class AuthSessionProvider(private val authService: AuthService) : TokenProvider {
    override suspend fun execute() = authService.refreshAccessToken()
}
