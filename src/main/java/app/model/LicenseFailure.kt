package app.model

/** A licence check or device call that failed; the message is the server's, or "Offline" without a connection. */
class LicenseFailure(message: String, cause: Throwable?) : Exception(message, cause)
