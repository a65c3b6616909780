package de.obrevex.podologix.app;

/**
 * Marker interface.
 */
public interface ComponentMarker {
}
