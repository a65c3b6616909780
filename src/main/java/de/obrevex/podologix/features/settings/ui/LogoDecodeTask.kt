/*
 * Decodes an image behind a content URI into compressed bytes whose longer side is at most 1024
 * pixels, returning null if a stream can't be opened or the image can't be decoded. The URI is
 * read twice: first only for its size, then decoded with a power-of-two sample size, followed by
 * an exact downscale if it is still too large.
 */
package de.obrevex.podologix.features.settings.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import de.obrevex.podologix.features.settings.ui.SettingsViewModel.Companion.compressPhoto

internal suspend fun SettingsViewModel.decodeLogo(uri: Uri): ByteArray? {
    val context = context
    val input = context.contentResolver.openInputStream(uri) ?: return null
    return input.use { stream ->
        // First pass reads only the dimensions to pick a sample size
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeStream(stream, null, bounds)
        val origWidth = bounds.outWidth
        val origHeight = bounds.outHeight

        var inSampleSize = 1
        if (origHeight > 1024 || origWidth > 1024) {
            val halfH = origHeight / 2
            val halfW = origWidth / 2
            // Doubles while both halves still reach 1024, e.g. 4000x3000 gives halves 2000x1500,
            // so the size becomes 2, then 2000/2=1000 stops it, decoding at 2000x1500.
            while (halfH / inSampleSize >= 1024 && halfW / inSampleSize >= 1024) {
                inSampleSize *= 2
            }
        }

        // The bounds pass used up the first stream, so a fresh one is needed.
        val input2 = context.contentResolver.openInputStream(uri) ?: return@use null
        input2.use { stream2 ->
            val opts = BitmapFactory.Options()
            opts.inSampleSize = inSampleSize
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888

            var resized = BitmapFactory.decodeStream(stream2, null, opts) ?: return@use null

            // Exact clamp, e.g. 2000x1500 gets ratio 0.512 and becomes 1024x768.
            if (resized.width > 1024 || resized.height > 1024) {
                val ratio = 1024f / maxOf(resized.width, resized.height)
                val newW = (resized.width * ratio).toInt()
                val newH = (resized.height * ratio).toInt()
                val scaled = Bitmap.createScaledBitmap(resized, newW, newH, true)
                resized.recycle()
                resized = scaled
            }

            compressPhoto(resized)
        }
    }
}
