/*
 * A byte array holder; volatile applies to the reference, not to the elements.
 */
package de.obrevex.podologix.core.database.repository;

public final class CachedBytes {
    public volatile byte[] data;
}
