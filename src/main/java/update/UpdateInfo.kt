package update

/** Ergebnis einer erfolgreichen Update-Pruefung. */
data class UpdateInfo(
    val versionCode: Long,
    val versionName: String,
    val releaseNotes: String,
    val downloadUrl: String,
)
