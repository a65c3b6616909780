package de.obrevex.podologix.core.sync

/**
 * An error reported by a sync adapter.
 *
 * @property adapterName The adapter that reported the error.
 * @property message Description of the error.
 * @property httpStatus HTTP status code, or null if there is none.
 * @property responseBody Raw response body, or null if there is none.
 */
data class SyncError(
    val adapterName: String,
    val message: String,
    val httpStatus: Int? = null,
    val responseBody: String? = null,
) : SyncEngineBase() {
    /**
     * Written out by hand so the text reads "Error(...)" instead of the default "SyncError(...)";
     * responseBody is included in full, even when large.
     */
    override fun toString(): String =
        "Error(adapterName=$adapterName, message=$message, httpStatus=$httpStatus, responseBody=$responseBody)"
}
