/*
 * Reads an image's bounds and builds small JPEG thumbnails with Android's BitmapFactory. size
 * parses only the header. thumbnail decodes the whole bitmap, scales it down with its aspect ratio
 * kept, and encodes it again.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * The image work of the treatment photos (DI 20): the size of a picture and its thumbnail.
 */
class ImageProcessor {

    /** Width and height of the encoded image; null when it cannot be read. */
    fun size(bytes: ByteArray): Pair<Int, Int>? {
        // With inJustDecodeBounds set, the decode fills outWidth and outHeight without allocating
        // pixels and returns no bitmap, so the result is read from options.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        // Bytes that cannot be parsed leave the bounds unset rather than positive, and that gives
        // null.
        return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
    }

    /** A JPEG whose longer side is at most [maxSide] pixels; null when the image cannot be decoded. */
    fun thumbnail(bytes: ByteArray, maxSide: Int = THUMBNAIL_SIDE): ByteArray? {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // Example: 1024×768 with maxSide 256 gives scale 0.25 and 256×192. A smaller image keeps
        // scale 1, so it is never enlarged. coerceAtLeast(1) keeps the division away from zero.
        val scale = minOf(1f, maxSide.toFloat() / maxOf(bitmap.width, bitmap.height).coerceAtLeast(1))
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt().coerceAtLeast(1),
            (bitmap.height * scale).toInt().coerceAtLeast(1),
            true,
        )
        // JPEG at quality 80 into memory; use closes the stream after the bytes are taken.
        return ByteArrayOutputStream().use { out ->
            scaled.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, out)
            out.toByteArray()
        }
    }

    private companion object {
        const val THUMBNAIL_SIDE = 256
        const val THUMBNAIL_QUALITY = 80
    }
}
