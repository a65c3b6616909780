/*
 * Keeps one list for the whole process. Every access is synchronized on the object, so journals
 * reporting from different threads cannot corrupt it.
 */
package de.obrevex.podologix.core.sync

/**
 * Bericht des laufenden Sync-Durchlaufs: die Eintraege, die der Server abgewiesen hat, so wie die
 * Sync-Journale sie ueber [SyncLogging] melden. [SyncEngine] setzt ihn zu Beginn jedes Durchlaufs
 * zurueck und liest ihn am Ende.
 */
object SyncRunReport {
    /**
     * Only reset clears it. adapterErrors hands out a copy via toList, so later adds do not change
     * a list already returned.
     */
    private val entries = mutableListOf<SyncError>()

    @Synchronized
    fun reset() {
        entries.clear()
    }

    @Synchronized
    fun add(entry: SyncError) {
        entries += entry
    }

    /** Die abgewiesenen Eintraege als Text ("adapter: meldung"), in der Reihenfolge ihrer Meldung. */
    @Synchronized
    fun rejectedEntries(): List<String> = entries.map { "${it.adapterName}: ${it.message}" }

    /** Die abgewiesenen Eintraege als Fehler des jeweiligen Adapters. */
    @Synchronized
    fun adapterErrors(): List<SyncError> = entries.toList()
}
