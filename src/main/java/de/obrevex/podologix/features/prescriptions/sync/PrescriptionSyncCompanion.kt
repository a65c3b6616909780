/*
 * Holds the SecureStorage key under which PrescriptionSyncAdapter stores its last prescription
 * sync token.
 */
package de.obrevex.podologix.features.prescriptions.sync

internal object PrescriptionSyncCompanion {
    const val PREF_KEY_RX_SYNC_TOKEN = "prescription_sync_token"
}
