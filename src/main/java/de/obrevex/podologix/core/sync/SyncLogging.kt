/*
 * Turns one rejected sync entry into a warning log line and a SyncError in the run's shared
 * report.
 */
package de.obrevex.podologix.core.sync

import timber.log.Timber

/**
 * Nimmt die Meldungen der Sync-Journale ([SyncResultListener]) entgegen: ein Eintrag, den der
 * Server als Konflikt abgewiesen hat, wird protokolliert und in den [SyncRunReport] des Durchlaufs
 * aufgenommen.
 */
object SyncLogging {
    fun logEntry(
        entityType: String,
        localId: String?,
        serverId: String?,
        reason: String,
        localVersion: Long?,
        remoteVersion: Long?,
    ) {
        // Either id may be null. With localId null, serverId "s7", reason "conflict" and versions
        // 3 and 5, the message is "s7: conflict (lokal v3, Server v5)". A missing version prints
        // as vnull.
        val message = "${localId ?: serverId}: $reason (lokal v$localVersion, Server v$remoteVersion)"
        Timber.w("Sync: %s-Eintrag abgewiesen: %s", entityType, message)
        // The adapters name themselves by the lower-case entity type, so the entry is filed there.
        SyncRunReport.add(SyncError(adapterName = entityType.lowercase(), message = message))
    }
}
