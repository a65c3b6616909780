/*
 * Marker type for sync states such as Scheduled and ImportRunning; it declares no members.
 */
package de.obrevex.podologix.features.caldav.ui;

public interface SyncState {
}
