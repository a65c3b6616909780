/*
 * Rebuilds a PDF by rasterising each page of a PdfRenderer into a bitmap, drawing a signature
 * image or a text string onto that page's annotation boxes, and placing the bitmaps as the pages
 * of a new PdfDocument. renderAnnotatedPdf hands each annotation to annotationBounds, which turns
 * its fractional position into pixels, and then to drawImageFitted or drawTextAnnotation. The
 * caller's renderer is read but never closed here. renderPreview and countPages copy the bytes to
 * a temporary file, open it read-only for a renderer, and delete the file in finally, whether or
 * not rendering succeeded.
 */
package app.documents

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.model.FeldTyp
import de.obrevex.podologix.core.common.model.Formularfeld as PdfAnnotation
import logging.Logger2
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Rendert einen PDF-Dokumentenbeleg mit fertig aufgeloesten Annotationen neu.
 */
object PdfStamper {

    /** Rendert alle Seiten mit Annotationen in neue PdfDocument-Seiten. */
    @Throws(IOException::class)
    fun renderAnnotatedPdf(
        renderer: PdfRenderer,
        annotations: List<PdfAnnotation>,
        signatureBitmap: Bitmap?,
        date: String,
        place: String
    ): ByteArray {
        val output = PdfDocument()
        // For example, a 595-point-wide page becomes a bitmap 1239 pixels wide, because 595 ×
        // 2.0833333 ≈ 1239.6 and toInt truncates.
        val scale = 2.0833333f // 150 dpi (PDF-Punkte sind 72 dpi)
        for (i in 0 until renderer.pageCount) {
            renderer.openPage(i).use { page ->
                val bitmap = Bitmap.createBitmap(
                    (page.width * scale).toInt(),
                    (page.height * scale).toInt(),
                    Bitmap.Config.ARGB_8888
                )
                // The bitmap starts transparent, so it is filled with white first; otherwise areas
                // the page leaves undrawn would stay transparent in the output.
                Canvas(bitmap).drawColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                // Annotations are drawn after page.render on the same bitmap, so they appear above
                // the page content.
                val canvas = Canvas(bitmap)
                // Only annotations whose seite equals the zero-based page index are drawn on this
                // page.
                annotations
                    .filter { it.seite == i }
                    .forEach { annotation ->
                        when (annotation.typ) {
                            // If signatureBitmap is null, signature boxes are left empty.
                            FeldTyp.UNTERSCHRIFT ->
                                if (signatureBitmap != null) {
                                    drawImageFitted(
                                        canvas, bitmap, annotation, signatureBitmap
                                    )
                                }
                            FeldTyp.DATUM ->
                                drawTextAnnotation(canvas, bitmap, annotation, date)
                            FeldTyp.KUNDENNAME ->
                                drawTextAnnotation(canvas, bitmap, annotation, place)
                        }
                    }
                // The output page keeps the source size in points, and the 150 dpi bitmap is
                // scaled down into it; the page numbers are 1-based.
                val pageInfo = PdfDocument.PageInfo.Builder(page.width, page.height, i + 1).create()
                val outPage = output.startPage(pageInfo)
                outPage.canvas.drawBitmap(
                    bitmap,
                    null,
                    Rect(0, 0, page.width, page.height),
                    Paint(Paint.FILTER_BITMAP_FLAG)
                )
                output.finishPage(outPage)
                // Each page's pixel memory is freed before the next page is allocated, so only one
                // page bitmap is held at a time.
                bitmap.recycle()
            }
        }
        val stream = ByteArrayOutputStream()
        output.writeTo(stream)
        // The document is closed only after writeTo has copied its bytes into the stream.
        output.close()
        return stream.toByteArray()
    }

    /**
     * x, y, breite and hoehe are multiplied by the bitmap size, so they are treated as fractions
     * of the page.
     */
    private fun annotationBounds(bitmap: Bitmap, annotation: PdfAnnotation): RectF {
        return RectF(
            bitmap.width * annotation.x,
            bitmap.height * annotation.y,
            bitmap.width * (annotation.x + annotation.breite),
            bitmap.height * (annotation.y + annotation.hoehe)
        )
    }

    /**
     * Fits the image into the box without distortion and centres it. For example, a 300×100 box
     * and a 600×300 image give w=300 and h=150; that is too tall, so h=100 and w=200, with a
     * 50-pixel margin on each side.
     */
    private fun drawImageFitted(canvas: Canvas, bitmap: Bitmap, annotation: PdfAnnotation, image: Bitmap) {
        val bounds = annotationBounds(bitmap, annotation)
        val aspect = image.width.toFloat() / image.height
        var w = bounds.width()
        var h = w / aspect
        if (h > bounds.height()) {
            h = bounds.height()
            w = h * aspect
        }
        val left = bounds.left + (bounds.width() - w) / 2
        val top = bounds.top + (bounds.height() - h) / 2
        canvas.drawBitmap(
            image, null, RectF(left, top, left + w, top + h),
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
    }

    /**
     * Blank text draws nothing. Otherwise the text is left-aligned in the box and centred
     * vertically.
     */
    private fun drawTextAnnotation(canvas: Canvas, bitmap: Bitmap, annotation: PdfAnnotation, text: String) {
        if (text.isBlank()) return
        val bounds = annotationBounds(bitmap, annotation)
        val paint = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            // The starting size is 72% of the box height.
            textSize = bounds.height() * 0.72f
        }
        // Schrift passt sich der Kastenbreite an
        val width = paint.measureText(text)
        if (width > bounds.width() && width > 0) {
            // Shrinks the size in proportion. For example, text measuring 250 pixels in a
            // 200-pixel box gets 0.8 of its size.
            paint.textSize *= bounds.width() / width
        }
        val metrics = paint.fontMetrics
        // Because ascent is negative, descent − ascent is the glyph height. This centres that
        // height in the box, and subtracting ascent moves from the top of the glyphs down to the
        // baseline.
        val baseline = bounds.top + (bounds.height() - (metrics.descent - metrics.ascent)) / 2 - metrics.ascent
        canvas.drawText(text, bounds.left, baseline, paint)
    }

    /**
     * Rendert eine einzelne Seite als Vorschau-Bitmap in Zielbreite [widthPx].
     * null bei ungueltiger Seite oder defektem PDF.
     */
    fun renderPreview(pdfBytes: ByteArray, page: Int, widthPx: Int): Bitmap? {
        // The bytes go to a temporary file because the renderer reads through a file descriptor.
        val tempFile = java.io.File.createTempFile("anzeige", ".pdf")
        return try {
            tempFile.writeBytes(pdfBytes)
            ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
                .use { pfd ->
                    android.graphics.pdf.PdfRenderer(pfd).use { renderer ->
                        if (page < 0 || page >= renderer.pageCount) return null
                        // The height follows the page's aspect ratio. For example, widthPx 600 on
                        // a 595×842 page gives a bitmap about 849 pixels tall.
                        renderer.openPage(page).use { pdfPage ->
                            val scale = widthPx.toFloat() / pdfPage.width
                            val bitmap = Bitmap.createBitmap(
                                widthPx, (pdfPage.height * scale).toInt(),
                                Bitmap.Config.ARGB_8888
                            )
                            Canvas(bitmap).drawColor(Color.WHITE)
                            pdfPage.render(
                                bitmap, null, null,
                                android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            bitmap
                        }
                    }
                }
        } catch (e: Exception) {
            // Any failure is logged and yields null.
            Logger2.w("PdfUnterschreiber: Seite nicht darstellbar")
            null
        } finally {
            tempFile.delete()
        }
    }

    /**
     * Seitenzahl eines PDF-Bytearrays.
     * 0 bei defektem Beleg.
     */
    fun countPages(pdfBytes: ByteArray): Int {
        // Any failure to open or parse the PDF makes the result 0.
        val tempFile = java.io.File.createTempFile("pruefen", ".pdf")
        return try {
            tempFile.writeBytes(pdfBytes)
            ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
                .use { pfd ->
                    android.graphics.pdf.PdfRenderer(pfd).use { it.pageCount }
                }
        } catch (e: Exception) {
            0
        } finally {
            tempFile.delete()
        }
    }
}
