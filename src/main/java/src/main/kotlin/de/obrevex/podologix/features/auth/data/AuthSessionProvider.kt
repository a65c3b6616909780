package de.obrevex.podologix.features.auth.data

import auth.AuthService
import session.SessionProvider

class AuthSessionProvider(private val authService: AuthService) : SessionProvider {
    /**
     * Each session request refreshes through the auth service rather than returning a cached
     * session.
     */
    override suspend fun getSession() = authService.refreshSession()
}
