/*
 * Holds the fields read from a Digest challenge; qop and opaque may be absent.
 */
package de.obrevex.podologix.core.sync.caldav

data class DigestChallenge(
    val realm: String,
    val nonce: String,
    val qop: String?,
    val opaque: String?,
    val algorithm: String
)
