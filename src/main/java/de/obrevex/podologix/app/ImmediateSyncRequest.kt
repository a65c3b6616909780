package de.obrevex.podologix.app

import logging.Logger2

/**
 * Fordert einen sofortigen Start-Sync an.
 * Die userId wird nur für das Logging verwendet.
 */
internal fun MainViewModel.requestImmediateSync(userId: String) {
    // Only Exception is caught, so a failed request is logged and never reaches the caller; userId
    // appears only in the log.
    try {
        syncScheduler.scheduleImmediateSync()
        Logger2.d("MainViewModel: sofortiger Start-Sync angefordert für %s", userId)
    } catch (e: Exception) {
        Logger2.e(e, "MainViewModel: sofortiger Start-Sync konnte nicht angefordert werden")
    }
}
