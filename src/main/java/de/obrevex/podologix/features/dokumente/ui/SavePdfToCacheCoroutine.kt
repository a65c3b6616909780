/*
 * Writes PDF bytes into a cache subfolder under a name derived from the template title. Any
 * exception in the process returns null.
 */
package de.obrevex.podologix.features.dokumente.ui

import android.content.Context
import app.model.Dokumentvorlage as DocumentTemplate
import java.io.File

/**
 * Speichert das PDF im Cacheverzeichnis und gibt die Datei zurück,
 * bei einem Fehler null.
 */
internal suspend fun savePdfToCacheCoroutine(
    context: Context,
    vorlage: DocumentTemplate,
    pdf: ByteArray,
): File? = runCatching {
    val cacheDir = File(context.cacheDir, "vorlage_ansicht")
    // The folder is wiped on each call, so only the latest file remains.
    cacheDir.deleteRecursively()
    cacheDir.mkdirs()

    val rawName = vorlage.titel
    // Keeps letters, digits, spaces, underscores and hyphens, so "Befund: Fuß!" becomes "Befund
    // Fuß". An empty result becomes "Formular".
    val safeName = rawName
        .replace("[^\\p{L}\\p{N} _-]".toRegex(), "")
        .trim()
        .take(60)
        .ifEmpty { "Formular" }

    val targetFile = File(cacheDir, "$safeName.pdf")
    targetFile.writeBytes(pdf)
    targetFile
}.getOrNull()
