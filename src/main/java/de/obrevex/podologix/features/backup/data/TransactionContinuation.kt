/*
 * Runs block in a Room transaction on backupManager.database, and an exception rolls its writes
 * back.
 */
package de.obrevex.podologix.features.backup.data

import androidx.room.withTransaction

class TransactionContinuation(
    private val backupManager: BackupManager
) {
    suspend operator fun invoke(block: suspend () -> Unit) {
        backupManager.database.withTransaction {
            block()
        }
    }
}
