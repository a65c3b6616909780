/*
 * Builds Authorization header values for CalDAV requests, picking Basic or Digest from the
 * server's WWW-Authenticate lines or, when there are none, from the credentials and any stored
 * challenge. The last parsed Digest challenge and its nonce count are shared state guarded by a
 * mutex, so later calls reuse that challenge with a rising nc. The method returns null when no
 * fitting header can be built.
 */
package de.obrevex.podologix.core.sync.caldav

import app.imagestore.EncryptedImageStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.random.Random

class DefaultCalDavAuthenticator {
    private val mutex = Mutex()
    /**
     * Stays null until a Digest challenge has been parsed, so a Digest request sent before any
     * challenge gets no header.
     */
    private var challenge: DigestChallenge? = null
    /**
     * Sent as nc; set to 1 for each new challenge and raised by one on each reuse.
     */
    private var nonceCounter: Int = 0

    suspend fun authorize(
        methode: String,
        url: String,
        credentials: CalDavCredentials,
        wwwAuthenticate: List<String>?
    ): String? {
        // A null list means no challenge is at hand, so the header is sent unprompted: Basic
        // directly, or Digest from the stored challenge. For example, after a challenge answered
        // with nc 1, the next two calls send nc 2 and nc 3.
        if (wwwAuthenticate == null) {
            return if (!credentials.useDigestAuth) {
                buildBasicHeader(credentials)
            } else {
                mutex.withLock {
                    val current = challenge ?: return null
                    nonceCounter += 1
                    buildDigestHeader(methode, url, credentials, current, nonceCounter)
                }
            }
        }

        val challengeHeader = wwwAuthenticate.firstOrNull { it.startsWith("Digest", ignoreCase = true) }
        // With no Digest offer, Digest-only credentials give null. Otherwise Basic is sent if it
        // is offered or the list is empty, and null comes back when only other schemes appear.
        if (challengeHeader == null) {
            if (credentials.useDigestAuth) return null
            return if (wwwAuthenticate.any { it.startsWith("Basic", ignoreCase = true) }) {
                buildBasicHeader(credentials)
            } else if (wwwAuthenticate.isNotEmpty()) {
                null
            } else {
                buildBasicHeader(credentials)
            }
        }

        val digestIndex = challengeHeader.indexOf("Digest", ignoreCase = true)
        val params = if (digestIndex == -1) "" else challengeHeader.substring(digestIndex + 6).trim()
        val values = mutableMapOf<String, String>()
        // Matches key=value pairs, quoted or bare. An empty quoted value falls back to the bare
        // group, which is empty too, and a repeated key overwrites the earlier one.
        val regex = Regex("(\\w+)=(\"([^\"]*)\"|([^,\\s]*))")
        regex.findAll(params).forEach { match ->
            val key = match.groupValues[1]
            val quotedValue = match.groupValues[3]
            val unquotedValue = match.groupValues[4]
            val value = if (quotedValue.isNotEmpty()) quotedValue else unquotedValue
            values[key] = value
        }

        // Without realm or nonce the method returns null and the stored challenge stays unchanged.
        val parsed = DigestChallenge(
            realm = values["realm"] ?: return null,
            nonce = values["nonce"] ?: return null,
            qop = values["qop"],
            opaque = values["opaque"],
            algorithm = values["algorithm"] ?: "MD5"
        )

        // Setting the challenge and the count in one locked step keeps a concurrent call from
        // pairing the new nonce with the old count.
        return mutex.withLock {
            challenge = parsed
            nonceCounter = 1
            buildDigestHeader(methode, url, credentials, parsed, nonceCounter)
        }
    }

    private fun buildDigestHeader(
        methode: String,
        url: String,
        credentials: CalDavCredentials,
        challenge: DigestChallenge,
        nonceCount: Int
    ): String {
        val uri = encodedPath(url)
        // Eight lowercase hex digits; a count of 10 gives 0000000a.
        val nc = nonceCount.toString(16).padStart(8, '0')
        // Sixteen random bytes become 32 lowercase hex characters, fresh for each header.
        val cnonce = Random.Default.nextBytes(16).joinToString("") { byte ->
            (byte.toInt() and 0xFF).toString(16).padStart(2, '0')
        }
        // The hash follows the challenge's algorithm: SHA-256 for SHA-256 and SHA-256-sess, MD5
        // otherwise; a -sess algorithm folds the nonce and cnonce into HA1.
        val hash: (String) -> String = if (challenge.algorithm.startsWith("SHA-256", ignoreCase = true)) {
            { text -> EncryptedImageStore.sha256Hex(text.encodeToByteArray()) }
        } else {
            Md5::md5Hex
        }
        val ha1 = hash("${credentials.username}:${challenge.realm}:${credentials.password}").let {
            if (challenge.algorithm.endsWith("-sess", ignoreCase = true)) hash("$it:${challenge.nonce}:$cnonce") else it
        }
        val ha2 = hash("$methode:$uri")
        // A qop offering "auth", alone or among several options, adds nc and cnonce to the hash;
        // otherwise the plain form is used.
        val useQopAuth = challenge.qop?.split(',')?.any { it.trim().equals("auth", ignoreCase = true) } == true
        val response = if (useQopAuth) {
            hash("$ha1:${challenge.nonce}:$nc:$cnonce:auth:$ha2")
        } else {
            hash("$ha1:${challenge.nonce}:$ha2")
        }
        val parts = mutableListOf(
            "username=\"${credentials.username}\"",
            "realm=\"${challenge.realm}\"",
            "nonce=\"${challenge.nonce}\"",
            "uri=\"$uri\"",
            "response=\"$response\"",
            "algorithm=${challenge.algorithm}"
        )
        if (useQopAuth) {
            parts.add("qop=auth")
            parts.add("nc=$nc")
            parts.add("cnonce=\"$cnonce\"")
        }
        challenge.opaque?.let { opaque ->
            parts.add("opaque=\"$opaque\"")
        }
        return "Digest ${parts.joinToString(", ")}"
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun buildBasicHeader(credentials: CalDavCredentials): String {
        val raw = "${credentials.username}:${credentials.password}"
        val encoded = Base64.Default.encode(raw.encodeToByteArray())
        return "Basic $encoded"
    }

    companion object {
        // Path of the URL without query and fragment, used as the digest URI.
        internal fun encodedPath(url: String): String {
            val startIndex = url.indexOf("://").let { if (it < 0) 0 else it + 3 }
            val pathStart = url.indexOf('/', startIndex)
            if (pathStart < 0) return "/"
            val rawPath = url.substring(pathStart)
            return rawPath.substringBefore('?').substringBefore('#')
        }
    }
}
