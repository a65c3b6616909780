package de.obrevex.podologix.core.sync;

/**
 * Empty abstract base; it declares no state or behaviour.
 */
public abstract class SyncEngineBase {}
