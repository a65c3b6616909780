package de.obrevex.podologix.core.sync;

/**
 * Callback fuer einzelne synchronisierte Eintraege.
 */
public interface SyncResultListener {
    /**
     * oldId and serverId are boxed and may therefore be null.
     */
    void onEntrySynced(String tableName, String action, String entityId, Long oldId, Long serverId);
}
