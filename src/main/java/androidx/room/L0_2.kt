// R8 merged small app lambdas (int-switch constructor) into androidx.room.L0_2; it is no Room class. Only the kind
// that a built caller uses is written: 5, the CalDAV HTTP client that CalDavDataHolder builds lazily.
package androidx.room

import okhttp3.OkHttpClient

/**
 * Each invoke builds a new object for the stored kind, and nothing is cached here, so any reuse
 * must happen in the caller.
 */
class L0_2(private val kind: Int) : () -> Any {
    /**
     * Any kind other than 5 throws IllegalArgumentException naming that kind.
     */
    override fun invoke(): Any = when (kind) {
        // CalDavDataHolder.state: the CalDAV client's own OkHttp client (no app interceptors, its own auth).
        5 -> OkHttpClient()
        else -> throw IllegalArgumentException("Unbekannte Lambda-Art $kind")
    }
}
