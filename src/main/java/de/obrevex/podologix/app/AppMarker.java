/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package de.obrevex.podologix.app;

public interface AppMarker {}
