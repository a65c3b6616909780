package de.obrevex.podologix.core.sync

/**
 * Ergebnis eines Adapters, dessen Sync-Lauf ohne Fehler durchgelaufen ist.
 */
object SyncCompleted : SyncEngineBase()
