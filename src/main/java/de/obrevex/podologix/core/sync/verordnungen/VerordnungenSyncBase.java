package de.obrevex.podologix.core.sync.verordnungen;

/**
 * Empty abstract base; it declares no members.
 */
public abstract class VerordnungenSyncBase {
}
