package de.obrevex.podologix.core.license.data.remote

import api.AuthApi
import app.sync.dto.RefreshRequestDto
import async.TokenProvider
import storage.SecureStorage

/**
 * Lizenz-Modul-eigene [TokenProvider]-Implementierung — erneuert die Tokens
 * mit dem gespeicherten `refresh_token` aus dem [SecureStorage] und schreibt
 * das neue `access_token` und `refresh_token` zurueck. Fehlt das Refresh-
 * Token, wird eine erfolgreiche Result mit Leerstring zurueckgegeben; andere
 * Fehler kommen als fehlgeschlagene Result zurueck.
 */
public class TokenRefresher(
    private val tokenStore: SecureStorage,
    private val authApi: AuthApi,
) : TokenProvider {

    override suspend fun execute(): Result<String> {
        val rt = tokenStore.getString(KEY_REFRESH_TOKEN)
        // A blank token counts as missing; the empty string signals no refresh rather than an
        // error.
        if (rt.isNullOrBlank()) {
            // Ohne Refresh-Token ist keine stille Erneuerung moeglich.
            return Result.success("")
        }
        return try {
            val response = authApi.refreshToken(
                RefreshRequestDto(refreshToken = rt, installationId = null),
            )
            // A non-2xx status ends as a failure before any stored token is overwritten.
            if (!response.isSuccessful) {
                return Result.failure(
                    IllegalStateException(
                        "Refresh fehlgeschlagen: HTTP ${response.code()}",
                    ),
                )
            }
            val payload = response.body()
                ?: return Result.failure(
                    IllegalStateException("Refresh-Response ohne Body"),
                )
            // If the second write throws, the new access token is already stored but a failure is
            // returned.
            tokenStore.putString(KEY_ACCESS_TOKEN, payload.accessToken)
            tokenStore.putString(KEY_REFRESH_TOKEN, payload.refreshToken)
            Result.success(payload.accessToken)
        } catch (e: Exception) {
            // Network and storage exceptions both end here and reach the caller as a failed
            // Result.
            Result.failure(e)
        }
    }

    private companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
    }
}
