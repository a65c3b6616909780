package de.obrevex.podologix.core.sync

/**
 * Sync-Quelle fuer eine Tabelle.
 */
interface SyncSource {

    /** Name der Tabelle; bestimmt die Position in der Sync-Reihenfolge. */
    val sourceName: String

    /**
     * Sendet die lokalen Aenderungen dieser Tabelle an das Backend und uebernimmt die des Backends.
     */
    suspend fun pushLocalChanges(): SyncEngineBase

    /**
     * Reiht lokale Datensaetze ohne Sync-Operation in die Outbox ein; liefert deren Anzahl.
     */
    suspend fun requeueOrphans(): Int

    /**
     * Loescht die lokalen Daten dieser Tabelle.
     */
    fun clearLocal()
}
