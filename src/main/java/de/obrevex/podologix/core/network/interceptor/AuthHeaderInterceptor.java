/*
 * OkHttp interceptor that rebuilds each request with headers read from SecureStorage: a bearer
 * Authorization header and X-USER-ID when those values exist, plus an X-Podologix-Schluessel
 * header that is always set.
 */
package de.obrevex.podologix.core.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import storage.SecureStorage;

/**
 * Adds the stored access token, the user id and the key header to every request.
 */
public final class AuthHeaderInterceptor implements Interceptor {
    public final SecureStorage tokenStore;
    private static final String BEARER_PREFIX = "Bearer ";

    static {
        InterceptorCompanion.INSTANCE.getClass();
    }

    public AuthHeaderInterceptor(SecureStorage secureStorage) {
        this.tokenStore = secureStorage;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // Both values are read again on every request, so a stored or cleared token affects the
        // next call without recreating the interceptor.
        SecureStorage encryptedPrefs = this.tokenStore;
        String accessToken = encryptedPrefs.getString("access_token");
        String userId = encryptedPrefs.getString("user_id");
        Request request = chain.request();
        Request.Builder newBuilder = new Request.Builder(request);
        // With no stored token the header is not added, and the request proceeds without a bearer
        // header from this interceptor.
        if (accessToken != null) {
            newBuilder.header("Authorization", BEARER_PREFIX + accessToken);
        }
        if (userId != null) {
            newBuilder.header("X-USER-ID", userId);
        }
        // Set unconditionally; header() replaces any value of the same name already on the
        // request.
        newBuilder.header("X-Podologix-Schluessel", "2");
        return chain.proceed(newBuilder.build());
    }
}
