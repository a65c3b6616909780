package de.obrevex.podologix.core.sync.behandlungen

/**
 * Empty sealed base; declares no members.
 */
sealed class TreatmentSyncBase
