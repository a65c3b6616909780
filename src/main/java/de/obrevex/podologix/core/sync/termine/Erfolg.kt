package de.obrevex.podologix.core.sync.termine

/**
 * Result of an appointment sync: TermineSyncSuccess or TermineSyncFailure.
 */
sealed class TermineSyncBase

/**
 * syncToken may be null here. ohneKunde is counted separately from uebersprungen.
 */
data class TermineSyncSuccess(
    val syncToken: String?,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val ohneKunde: Int,
    val konflikte: Int,
) : TermineSyncBase()
