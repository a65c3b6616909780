/*
 * Writes the user's backup to a plain zip in the app cache, then encrypts that file into the
 * document at uri. Any failure is returned as a Result instead of being thrown. The temp file is
 * deleted on both paths, and the backup reminder is updated only after success.
 */
package de.obrevex.podologix.features.backup.data

import E2.a_2
import X2.c_2
import android.net.Uri
import java.io.File

class ExportBackupContinuation(
    private val backupManager: BackupManager,
    private val userId: String,
    private val uri: Uri
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching<Unit> {
            val key = backupManager.keyProvider.data
                ?: error("Master key not available; cannot export encrypted backup")

            val tempFile = File(
                backupManager.context.cacheDir,
                "podologix_export_${System.currentTimeMillis()}.zip"
            )
            tempFile.parentFile?.mkdirs()

            try {
                backupManager.exportBackup(tempFile, userId)

                // Only the encrypted bytes reach uri, and a null stream from the resolver turns
                // into a failure.
                backupManager.context.contentResolver.openOutputStream(uri, "w")?.use { outputStream ->
                    tempFile.inputStream().use { inputStream ->
                        BackupCrypto.encryptStream(inputStream, outputStream, key)
                    }
                } ?: error("Cannot open output stream for $uri")

                c_2.i("Backup exported successfully for user %s to %s", userId, uri)
            } catch (error: Throwable) {
                // Removes the unencrypted zip before rethrowing, so runCatching still records the
                // error.
                tempFile.delete()
                throw error
            }

            tempFile.delete()
        }.onFailure { error ->
            c_2.e(error, "Backup export failed")
        }.onSuccess {
            backupManager.backupReminder.recordBackupCompleted(userId, a_2.now())
        }
    }
}
