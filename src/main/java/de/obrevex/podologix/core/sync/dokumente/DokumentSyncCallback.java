package de.obrevex.podologix.core.sync.dokumente;

/**
 * Empty callback interface; it declares no methods, so implementing it requires nothing.
 */
public interface DokumentSyncCallback {
}
