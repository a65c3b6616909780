package de.obrevex.podologix.core.sync.dokumente

/**
 * Empty sealed base of the document sync's results (SyncSuccess, SyncError); it declares no
 * members.
 */
sealed class DokumentSyncBase
