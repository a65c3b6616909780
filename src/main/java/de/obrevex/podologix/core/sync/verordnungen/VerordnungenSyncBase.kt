package de.obrevex.podologix.core.sync.verordnungen

/**
 * Empty sealed base; it declares no members.
 */
sealed class VerordnungenSyncBase
