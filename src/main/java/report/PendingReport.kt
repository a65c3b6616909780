package report

/**
 * Ein huellen- und framework-freier Crash-Eintrag.
 */
data class PendingReport(
    val exceptionClass: String,
    val exceptionMessage: String?,
    val stackTrace: String,
    val appVersionName: String,
    val appVersionCode: Long,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val userId: String?,
)
