/*
 * Decrypts the backup at uri into a temporary zip in the app cache and hands that file to
 * backupManager.importBackup for the given user, reporting failures as a Result. A missing key, an
 * unreadable uri or a failed decryption stops before importBackup runs, and the temp file is
 * deleted either way.
 */
package de.obrevex.podologix.features.backup.data

import X2.c_2
import android.net.Uri
import java.io.File

class ImportBackupContinuation(
    private val backupManager: BackupManager,
    private val uri: Uri,
    private val userId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching<Unit> {
            val key = backupManager.keyProvider.data
                ?: error("Master key not available; cannot decrypt backup")

            val tempFile = File(
                backupManager.context.cacheDir,
                "podologix_import_${System.currentTimeMillis()}.zip"
            )
            tempFile.parentFile?.mkdirs()

            try {
                backupManager.context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    tempFile.outputStream().use { outputStream ->
                        BackupCrypto.decryptStream(inputStream, outputStream, key)
                    }
                } ?: error("Cannot open input stream for $uri")

                // Runs only after the whole stream has been decrypted into tempFile without an
                // exception.
                backupManager.importBackup(tempFile, userId)

                c_2.i("Backup imported successfully from %s", uri)
            } catch (error: Throwable) {
                tempFile.delete()
                throw error
            }

            tempFile.delete()
        }.onFailure { error ->
            c_2.e(error, "Backup import failed")
        }
    }
}
