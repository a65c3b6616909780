package update

/** Die Sitzung ist uebergeben; das System fragt den Nutzer nach der Bestaetigung. */
data object AwaitingConfirmation : DownloadState()
