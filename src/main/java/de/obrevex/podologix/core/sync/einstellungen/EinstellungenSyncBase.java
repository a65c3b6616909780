package de.obrevex.podologix.core.sync.einstellungen;

public abstract class EinstellungenSyncBase {
}
