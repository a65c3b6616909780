/*
 * Abstract base with no members; subclasses inherit neither state nor behavior.
 */
package de.obrevex.podologix.core.sync.dokumente;

public abstract class DokumentSyncBase {
}
