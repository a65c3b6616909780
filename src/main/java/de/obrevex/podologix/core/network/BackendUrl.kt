/*
 * A single read-only value that tells the network layer where the backend is.
 */
package de.obrevex.podologix.core.network

/**
 * The backend's base URL, the one place the Retrofit clients read it: the system property `podologix.backend.url`
 * when set (tests and the start run point it at the stand-in on this machine), else the product's server.
 */
object BackendUrl {
    /**
     * The getter reads the property on every access, so the value set before a client reads it is
     * the one used. Only a missing property falls back; a property that is set but empty is
     * returned as it is.
     */
    val value: String get() = System.getProperty("podologix.backend.url") ?: "https://api.podiatry-sync.example/"
}
