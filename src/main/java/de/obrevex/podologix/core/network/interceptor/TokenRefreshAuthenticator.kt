package de.obrevex.podologix.core.network.interceptor

import async.TokenProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import storage.SecureStorage
import timber.log.Timber

/**
 * Token-Refresh Authenticator.
 *
 * OkHttp Authenticator wird aufgerufen, wenn eine Antwort eine Authentifizierung verlangt.
 * Er delegiert den Token-Abruf an den TokenProvider.
 *
 * Mutex-bewacht: Parallele 401-Antworten lösen nur einen Refresh-Aufruf aus;
 * weitere warten auf das Ergebnis und verwenden das gecachte Token.
 *
 * Diagnostics: When the refresh fails, the reason is recorded in
 * [lastRefreshFailure] and logged at warn level.
 */
internal class TokenRefreshAuthenticator(
    private val tokenStore: SecureStorage,
    private val tokenRefresher: TokenProvider,
) : Authenticator {

    /**
     * State lives in the companion, so every instance shares one mutex, one cached token and one
     * failure reason.
     */
    companion object {
        private val refreshMutex = Mutex()

        /**
         * Reason of the last failed refresh, or null after a successful one.
         */
        @Volatile
        var lastRefreshFailure: String? = null
            private set

        // Token from the last successful refresh.
        @Volatile
        private var cachedToken: String? = null
    }

    /**
     * Returning null makes OkHttp deliver the original 401 response to the caller; a returned
     * request is sent as the retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val responseUrl = response.request.url.encodedPath
        val responseCode = response.code

        // A 401 from the refresh endpoint itself must not start another refresh, or each failed
        // refresh would trigger the next one.
        if (responseUrl.endsWith("/auth/refresh", ignoreCase = true)) {
            Timber.d(
                "TokenRefreshAuthenticator: refresh endpoint itself returned %d, aborting",
                responseCode,
            )
            return null
        }

        // Avoid infinite loop: If we already retried this request after a 401,
        // we must not try to refresh again.
        if (response.request.headers["X-Podologix-Retry-After-Refresh"] != null) {
            Timber.w(
                "TokenRefreshAuthenticator: request already retried after refresh, aborting",
            )
            return null
        }

        Timber.w(
            "TokenRefreshAuthenticator: received HTTP %d, refreshing token",
            responseCode,
        )

        // authenticate is called on OkHttp's blocking thread, so the suspending refresh is bridged
        // with runBlocking; other 401s wait on the mutex meanwhile.
        val token = runBlocking { refreshToken(response.request.header("Authorization")) } ?: run {
            Timber.w("TokenRefreshAuthenticator: refresh failed, aborting request")
            return null
        }
        
        // A blank token would only produce an empty Bearer header, so the request is abandoned
        // instead of retried.
        if (token.isBlank()) {
            Timber.d("TokenRefreshAuthenticator: empty token, cannot retry")
            return null
        }

        Timber.d("TokenRefreshAuthenticator: retrying request with new token")
        // Create a new request with the fresh token and a marker to prevent infinite loops.
        return response
            .request
            .newBuilder()
            .header("Authorization", "Bearer $token")
            .header("X-Podologix-Retry-After-Refresh", "true")
            .build()
    }

    /**
     * Try to refresh the access token. On failure we record the reason.
     *
     * If the stored token equals the last refreshed one and the failed request
     * carried another token, that token is reused instead of refreshing again.
     */
    internal suspend fun refreshToken(failedAuthorization: String?): String? {
        return refreshMutex.withLock {
            // Check if someone else refreshed it while we were waiting for the lock
            val currentTokenInStorage = tokenStore.getString("access_token")
            // A match means another caller refreshed while this one waited for the lock, so the
            // stored token is returned without a second refresh.
            if (cachedToken != null && cachedToken == currentTokenInStorage && failedAuthorization != "Bearer $currentTokenInStorage") {
                Timber.d("TokenRefreshAuthenticator: reusing already refreshed token")
                return cachedToken
            }

            // A thrown exception and a failed Result both leave lastRefreshFailure set and yield
            // null, which makes authenticate give up.
            val result = try {
                runBlocking {
                    // Refreshing stops after 30 seconds; the timeout is caught below as an
                    // exception and the request is then abandoned.
                    withTimeout(30_000) {
                        tokenRefresher.execute()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "TokenRefreshAuthenticator: exception during refresh")
                lastRefreshFailure = e.message ?: e.javaClass.simpleName
                return null
            }

            if (result.isSuccess) {
                val token = result.getOrThrow()
                cachedToken = token
                lastRefreshFailure = null
                Timber.d("TokenRefreshAuthenticator: refresh succeeded")
                return token
            }

            val msg = result.exceptionOrNull()?.message ?: "unbekannt"
            lastRefreshFailure = msg
            Timber.w(
                "TokenRefreshAuthenticator: refresh failed: %s",
                msg,
            )
            null
        }
    }
}
