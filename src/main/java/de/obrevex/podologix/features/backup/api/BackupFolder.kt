package de.obrevex.podologix.features.backup.api

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import storage.SecureStorage

/**
 * Verwaltet den Speicherort für Backups (SAF).
 *
 * Liest die gewählte Ordner-URI aus dem sicheren Speicher.
 */
public class BackupFolder(
    public val context: Context,
    private val secureStorage: SecureStorage,
) {

    /** Liest den Anzeigenamen des Ordners oder null, wenn keiner gefunden wurde. */
    public fun readDisplayName(tree: Uri): String? {
        // Targets the tree's root document itself rather than its children, so the query returns
        // the folder's own name.
        val dokument = DocumentsContract.buildDocumentUriUsingTree(
            tree,
            DocumentsContract.getTreeDocumentId(tree),
        )
        // A null cursor or an empty result both yield null; provider exceptions propagate to the
        // caller.
        return context.contentResolver.query(
            dokument,
            arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /** Liest die gespeicherte Ordner-URI oder null, wenn noch keine gesetzt wurde. */
    public fun getBackupFolderUri(): Uri? =
        secureStorage.getString(SCHLUESSEL_ORDNER_URI)?.let { raw ->
            runCatching { Uri.parse(raw) }.getOrNull()
        }

    public companion object {
        /** Schlüssel im sicheren Speicher für die Backup-Ordner-URI. */
        public const val SCHLUESSEL_ORDNER_URI: String = "backup_folder_tree_uri"

        public val VERSION: Int = 0
    }
}
