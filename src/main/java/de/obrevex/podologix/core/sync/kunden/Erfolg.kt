/*
 * Declares the sealed customer-sync result root and its success case, which requires a non-null
 * sync token and six integer counts.
 */
package de.obrevex.podologix.core.sync.kunden

/**
 * Ergebnis einer Kunden-Synchronisierung: [KundenSyncSuccess] oder [KundenSyncFailure].
 */
sealed class KundenSyncBase

data class KundenSyncSuccess(
    val syncToken: String,
    val hochgeladen: Int,
    val tombstonesGesendet: Int,
    val geladen: Int,
    val uebernommen: Int,
    val uebersprungen: Int,
    val konflikte: Int,
) : KundenSyncBase()
