package update

/** Download laeuft; [progress] gibt den Fortschritt an. */
data class Downloading(
    val progress: Float,
) : DownloadState()
