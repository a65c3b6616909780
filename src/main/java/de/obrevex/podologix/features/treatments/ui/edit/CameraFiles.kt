package de.obrevex.podologix.features.treatments.ui.edit

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import logging.Logger2
import java.io.File

/**
 * The camera's temporary photo file: a file in the cache shared through the app's FileProvider,
 * which the camera writes and the editor reads back (and then deletes through the resolver).
 */
object CameraFiles {
    fun createImageUri(context: Context): Uri {
        val dir = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File.createTempFile("IMG_", ".jpg", dir)
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    /** The bytes behind [uri], or null when it cannot be read. */
    fun readBytes(context: Context, uri: Uri): ByteArray? =
        try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            Logger2.e(e, "Bild konnte nicht gelesen werden: %s", uri)
            null
        }
}
