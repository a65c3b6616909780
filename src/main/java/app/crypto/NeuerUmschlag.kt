package app.crypto

/**
 * A salt together with the envelope that holds the wrapped data key.
 */
data class NeuerUmschlag(val salt: String, val umschlag: String)
