/*
 * Writes a signed document's PDF bytes to a file in the app cache on the IO dispatcher and returns
 * that file, or null after logging a warning if any step throws.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import app.model.UnterschriebenesDokument as SignedDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

internal suspend fun cacheDocument(context: Context, dokument: SignedDocument, bytes: ByteArray): File? =
    withContext(Dispatchers.IO) {
        runCatching {
            // The directory is wiped before each write, so it only ever holds the file from the
            // latest call.
            val dir = File(context.cacheDir, "dokument_ansicht").apply { deleteRecursively(); mkdirs() }
            // Strip everything except letters, digits, space, underscore and hyphen
            val name = dokument.vorlageTitel.replace(Regex("[^\\p{L}\\p{N} _-]"), "").trim().take(60).ifBlank { "Dokument" }
            // The cleaned title names the file; a title such as "??" cleans to blank and falls
            // back to the default name.
            File(dir, "$name.pdf").apply { writeBytes(bytes) }
        }.getOrElse { Logger2.w("Kundendokumente: Ansicht fehlgeschlagen"); null }
    }
