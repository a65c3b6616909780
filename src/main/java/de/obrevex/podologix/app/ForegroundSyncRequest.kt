package de.obrevex.podologix.app

import logging.Logger2

/**
 * Fordert sofortigen Sync an bei App-Vordergrund.
 * Best-effort: Logging bei Fehler, aber keine Exception-Lekage zur Aufruf-Seite.
 */
internal fun MainViewModel.requestForegroundSync() {
    // Best-effort: a thrown Exception is logged here and swallowed, so foregrounding the app
    // cannot crash on a failed request.
    try {
        syncScheduler.scheduleImmediateSync()
        Logger2.d("MainViewModel: Sync bei App-Vordergrund angefordert")
    } catch (e: Exception) {
        Logger2.e(e, "MainViewModel: Sync bei App-Vordergrund konnte nicht angefordert werden")
    }
}
