// R8 merged the app's sync journals (int-switch constructor) into com.google.crypto.tink.aead.H_2; it is no
// Tink class. Each kind reports the entries the server rejected for one entity type to SyncLogging.
package com.google.crypto.tink.aead

import de.obrevex.podologix.core.sync.SyncLogging
import de.obrevex.podologix.core.sync.SyncResultListener

/**
 * Each instance stands for one journal, fixed by kind at construction; construction accepts any
 * int, so an unknown kind only surfaces when the first result is reported.
 */
class H_2(val kind: Int) : SyncResultListener {
    /**
     * Routes every reported entry to SyncLogging.logEntry under the entity-type label for kind and
     * passes all five values through unchanged; H_2(26), for example, logs under
     * UNTERSCHRIEBENES_DOKUMENT, while a kind such as 23 throws IllegalArgumentException on every
     * call.
     */
    override fun onEntrySynced(
        localId: String?,
        serverId: String?,
        reason: String,
        localVersion: Long?,
        serverVersion: Long?,
    ) = when (kind) {
        // The appointment journal (AppointmentSyncAdapter).
        24 -> SyncLogging.logEntry("APPOINTMENT", localId, serverId, reason, localVersion, serverVersion)
        // The image journal (ImageSyncAdapter).
        25 -> SyncLogging.logEntry("BEHANDLUNGSBILD", localId, serverId, reason, localVersion, serverVersion)
        // The signed-document journal (DokumenteSyncer).
        26 -> SyncLogging.logEntry("UNTERSCHRIEBENES_DOKUMENT", localId, serverId, reason, localVersion, serverVersion)
        // The template journal (DocumentTemplateSync).
        27 -> SyncLogging.logEntry("DOKUMENTVORLAGE", localId, serverId, reason, localVersion, serverVersion)
        else -> throw IllegalArgumentException("Unbekanntes Sync-Journal $kind")
    }
}
