package de.obrevex.podologix.core.sync;

import java.io.IOException;
import kotlin.coroutines.Continuation;

/**
 * Sync-Quelle fuer eine Tabelle.
 */
public interface SyncSource {

    /** Name der Tabelle; bestimmt die Position in der Sync-Reihenfolge. */
    String getSourceName();

    /**
     * Sendet die lokalen Aenderungen dieser Tabelle an das Backend.
     */
    Object pushLocalChanges(Continuation continuation) throws IOException;

    /**
     * Holt die Aenderungen dieser Tabelle vom Backend.
     */
    Object fetchRemoteChanges(Continuation continuation);

    /**
     * Loescht die lokalen Daten dieser Tabelle.
     */
    void clearLocal();
}
