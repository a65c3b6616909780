/*
 * Abstract base with no fields or methods, adding nothing to subclasses.
 */
package de.obrevex.podologix.core.sync.kunden;

public abstract class KundenSyncBase {
}
