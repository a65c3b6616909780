package de.obrevex.podologix.core.database.repository;

/**
 * Marker type with no members; any class may implement it.
 */
public interface SyncListener {
}
