package de.obrevex.podologix.core.sync.behandlungen;

/**
 * Empty abstract base; declares no members.
 */
public abstract class TreatmentSyncBase {
}
