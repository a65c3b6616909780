package de.obrevex.podologix.core.sync.einstellungen

/** Result of a settings sync: [SyncSuccess] or [SyncFailure]. */
sealed class EinstellungenSyncBase
