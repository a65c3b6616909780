/*
 * Lays out a customer card as a multi-page A4 PDF, and offers helpers that draw wrapped text,
 * labelled text blocks and an annotated foot image onto a Canvas. Every drawing helper takes a
 * nullable Canvas and returns the y below what it covers, so a call with null only measures.
 * drawConditionBox and generate rely on that to size a box or to decide a page break before
 * drawing for real. generate draws the header, then measures each section, starts a new page if
 * needed, draws the box, and finally writes the document into the cache directory.
 */
package app.drarorix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat as DrawableLoader
import app.findings.FindingType as PainElement
import app.model.Anamnese
import app.model.AnamnesisSide
import app.model.Kunde
import de.obrevex.podologix.core.common.model.Einstellungen
import de.obrevex.podologix.core.common.model.FussPunkt as FootPoint
import de.obrevex.podologix.features.customers.ui.anamnesis.footSilhouetteDrawable
import functions.Action4 as ContentDrawer
import functions.ValueCallback
import java.io.File
import java.time.format.DateTimeFormatter
import kotlinx.datetime.toJavaLocalDate

/**
 * The Context resolves the foot drawable and the cache directory that generate writes to.
 */
class DraroRixRenderer(
    applicationContext: Context
) {
    private val context = applicationContext

    /**
     * Each accessor casts its argument to Anamnese, so passing anything else throws
     * ClassCastException; only the last two entries set detailText, the others leave it null.
     */
    val conditions: List<DraroRix> = listOf(
            DraroRix(
                label = "Hallux Valgus",
                links = ValueCallback { (it as Anamnese).halluxValgusLinks },
                rechts = ValueCallback { (it as Anamnese).halluxValgusRechts }
            ),
            DraroRix(
                label = "Warzen",
                links = ValueCallback { (it as Anamnese).warzenLinks },
                rechts = ValueCallback { (it as Anamnese).warzenRechts }
            ),
            DraroRix(
                label = "Hornhaut",
                links = ValueCallback { (it as Anamnese).hornhautLinks },
                rechts = ValueCallback { (it as Anamnese).hornhautRechts }
            ),
            DraroRix(
                label = "Eingewachsene Nägel",
                links = ValueCallback { (it as Anamnese).eingewachseneNaegelLinks },
                rechts = ValueCallback { (it as Anamnese).eingewachseneNaegelRechts }
            ),
            DraroRix(
                label = "Krampfadern",
                links = ValueCallback { (it as Anamnese).krampfadernLinks },
                rechts = ValueCallback { (it as Anamnese).krampfadernRechts }
            ),
            DraroRix(
                label = "Hautpilz",
                links = ValueCallback { (it as Anamnese).hautpilzLinks },
                rechts = ValueCallback { (it as Anamnese).hautpilzRechts }
            ),
            DraroRix(
                label = "Nagelpilz",
                links = ValueCallback { (it as Anamnese).nagelpilzLinks },
                rechts = ValueCallback { (it as Anamnese).nagelpilzRechts }
            ),
            DraroRix(
                label = "Hühneraugen",
                links = ValueCallback { (it as Anamnese).huehneraugenLinks },
                rechts = ValueCallback { (it as Anamnese).huehneraugenRechts }
            ),
            DraroRix(
                label = "Rollnägel",
                links = ValueCallback { (it as Anamnese).rollnaegelLinks },
                rechts = ValueCallback { (it as Anamnese).rollnaegelRechts }
            ),
            DraroRix(
                label = "Missempfindung",
                links = ValueCallback { (it as Anamnese).missempfindungLinks },
                rechts = ValueCallback { (it as Anamnese).missempfindungRechts }
            ),
            DraroRix(
                label = "Fußfehlstellung",
                links = ValueCallback { (it as Anamnese).fussfehlstellungLinks },
                rechts = ValueCallback { (it as Anamnese).fussfehlstellungRechts },
                detailText = ValueCallback { (it as Anamnese).fussfehlstellungText }
            ),
            DraroRix(
                label = "Zehenfehlstellung",
                links = ValueCallback { (it as Anamnese).zehenfehlstellungLinks },
                rechts = ValueCallback { (it as Anamnese).zehenfehlstellungRechts },
                detailText = ValueCallback { (it as Anamnese).zehenfehlstellungText }
            )
        )

    /**
     * Draws a title, the tinted foot silhouette chosen by bodySide and side with a numbered marker
     * per point, then a legend of distinct labels, and returns the y below all of it; with a null
     * canvas only that y is computed, by the same arithmetic.
     */
    fun drawImageLegend(
        canvas: Canvas?,
        title: String,
        points: ArrayList<FootPoint>,
        bodySide: Boolean,
        side: AnamnesisSide,
        xPosition: Float,
        yPosition: Float,
        maxWidth: Float,
        maxHeight: Float
    ): Float {
        var currentY = yPosition
        // The image first takes the full width; if that makes it taller than maxHeight, the height
        // is clamped and the width shrunk to keep the ratio. For example maxWidth 100 gives height
        // 100 / 0.42428505 ≈ 235.7, and with maxHeight 200 the result is 200 tall and about 84.9
        // wide.
        var imageWidth = maxWidth
        var imageHeight = imageWidth / IMAGE_ASPECT_RATIO

        if (imageHeight > maxHeight) {
            imageHeight = maxHeight
            imageWidth = imageHeight * IMAGE_ASPECT_RATIO
        }

        // The title's baseline sits 9 below the top, and the title takes 12 units of height.
        canvas?.drawText(
            title,
            xPosition,
            currentY + 9f,
            createTextPaint(9f, bold = true)
        )
        currentY += 12f

        if (canvas != null) {
            // Bitmap.createBitmap rejects a zero width or height, so even a tiny image gets at
            // least a 1×1 bitmap.
            val bitmapWidth = imageWidth.toInt().coerceAtLeast(1)
            val bitmapHeight = imageHeight.toInt().coerceAtLeast(1)

            val lengthDrawableId = footSilhouetteDrawable(
                bodySide,
                side
            )

            // The silhouette is rendered into an offscreen bitmap and then copied onto the page;
            // if getDrawable returns null the bitmap stays transparent and only the markers
            // appear.
            val legendBitmap = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                Bitmap.Config.ARGB_8888
            )

            val drawable = DrawableLoader.getDrawable(context, lengthDrawableId)
            drawable?.setTint(Color.DKGRAY)
            drawable?.setBounds(0, 0, bitmapWidth, bitmapHeight)
            drawable?.draw(Canvas(legendBitmap))

            canvas.drawBitmap(legendBitmap, xPosition, currentY, null)

            for (point in points) {
                // Point coordinates are scaled by the image size, so x 0.5 on an 84.9-wide image
                // lands about 42.5 right of xPosition.
                val x = xPosition + point.x.toFloat() * imageWidth
                val y = currentY + point.y.toFloat() * imageHeight
                // colorHex is parsed as a base-10 Long and narrowed to Int, keeping the low 32
                // bits, so 4294901760 becomes opaque red; null or unparseable text falls back to
                // gray.
                val color = point.colorHex?.toLongOrNull()?.toInt() ?: Color.GRAY
                val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    this.color = color
                }
                val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = 1f
                    this.color = Color.WHITE
                }
                // A filled disc of radius 7 with a white 1-wide ring keeps the marker visible
                // against the dark gray silhouette.
                canvas.drawCircle(x, y, 7f, fill)
                canvas.drawCircle(x, y, 7f, stroke)

                val numberPaint = buildTextPaint(6f, bold = true, color = Color.WHITE).apply {
                    textAlign = Paint.Align.CENTER
                }
                // ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down and centres the label on y; with ascent -5.6 and descent 1.5 the
                // baseline sits 2.05 below y.
                val textY = y - (numberPaint.descent() + numberPaint.ascent()) / 2f
                canvas.drawText(point.label, x, textY, numberPaint)
            }

            // The bitmap has already been copied onto the page, so its memory is released right
            // away.
            legendBitmap.recycle()
        }

        // This advance happens with or without a canvas, which keeps the measured and the drawn
        // height equal.
        currentY += imageHeight + 6f

        // Without points there is no legend heading either, and the result ends just below the
        // image.
        if (points.isNotEmpty()) {
            // putIfAbsent keeps the first point per label, so a repeated label is listed once, in
            // first-seen order and in that first point's color.
            val uniqueByLabel = LinkedHashMap<String, FootPoint>()
            points.forEach { point ->
                uniqueByLabel.putIfAbsent(point.label, point)
            }

            canvas?.drawText(
                "Legende:",
                xPosition,
                currentY + 6f,
                createTextPaint(TEXT_SIZE_SMALL, bold = true)
            )
            currentY += 9f

            // typeId is matched against enum names first, then the label against enum labels; with
            // no match the row shows the point's label on both sides of the equals sign.
            uniqueByLabel.values.forEach { point ->
                val painElement = PainElement.entries.find { it.name == point.typeId }
                    ?: PainElement.entries.find { it.label == point.label }

                val legendLabel = painElement?.let { element ->
                    element.label
                } ?: point.label

                val color = point.colorHex?.toLongOrNull()?.toInt() ?: Color.GRAY

                // Each row is a dot of radius 3 in the point's color with its text 9 to the right,
                // and takes 8 units of height.
                canvas?.drawCircle(
                    xPosition + 3f,
                    currentY + 3f,
                    3f,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.FILL
                        this.color = color
                    }
                )

                canvas?.drawText(
                    "${point.label} = $legendLabel",
                    xPosition + 9f,
                    currentY + 6f,
                    createTextPaint(
                        TEXT_SIZE_LEGEND,
                        bold = false
                    )
                )

                currentY += 8f
            }
        }

        return currentY
    }

    /**
     * Draws label in bold at xPosition and text wrapped into the space right of labelWidth,
     * returning yPosition plus the wrapped text's height, at least 12.
     */
    fun drawTextBlock(
        canvas: Canvas?,
        xPosition: Float,
        yPosition: Float,
        maxWidth: Float,
        label: String,
        text: String,
        labelWidth: Float
    ): Float {
        if (text.isBlank() && label.isBlank()) return yPosition

        val contentWidth = maxWidth - labelWidth
        // If labelWidth leaves less than 30, the text still wraps at a width of 30 and may reach
        // past maxWidth.
        val safeContentWidth = contentWidth.coerceAtLeast(
            30f
        )

        val contentLayout = buildLayout(
            text = text,
            paint = createTextPaint(
                TEXT_SIZE_DEFAULT,
                bold = false
            ),
            width = safeContentWidth
        )

        // A label with blank text draws nothing and takes no height; the layout above is built
        // before this check either way.
        if (text.isBlank()) return yPosition

        canvas?.let {
            if (label.isNotBlank()) {
                it.drawText(
                    label,
                    xPosition,
                    yPosition + 9f,
                    createTextPaint(
                        TEXT_SIZE_DEFAULT,
                        bold = true
                    )
                )
            }

            // save and restore confine the translate to this layout, so later drawing on the same
            // canvas keeps its coordinates.
            it.save()
            it.translate(xPosition + labelWidth, yPosition)
            contentLayout.draw(it)
            it.restore()
        }

        val contentHeight = contentLayout.height.toFloat()
        // A short layout still advances 12 units, so the block is never shorter than its label
        // line.
        val safeContentHeight = maxOf(contentHeight, 12f)

        return yPosition + safeContentHeight
    }

    /**
     * Wraps text to maxWidth, but no narrower than 30, from the given top-left corner and returns
     * the y below its last line; blank text takes no space.
     */
    fun drawWrappedText(
        canvas: Canvas?,
        text: String,
        xPosition: Float,
        yPosition: Float,
        maxWidth: Float,
        paint: TextPaint
    ): Float {
        if (text.isBlank()) return yPosition

        val safeWidth = maxWidth.coerceAtLeast(30f)

        val layout = buildLayout(
            text = text,
            paint = paint,
            width = safeWidth
        )

        canvas?.let {
            it.save()
            it.translate(xPosition, yPosition)
            layout.draw(it)
            it.restore()
        }

        return yPosition + layout.height.toFloat()
    }

    /**
     * StaticLayout takes an integer width, so the fraction is dropped and at least 1 is kept.
     * Padding is off and the spacing multiplier is 1 with no extra, so the height is just the sum
     * of the line heights that callers add to y.
     */
    private fun buildLayout(
        text: String,
        paint: TextPaint,
        width: Float
    ): StaticLayout {
        val safeWidth = width.toInt().coerceAtLeast(1)

        return StaticLayout.Builder.obtain(
            /* source = */
            text,

            /* start = */
            0,

            /* end = */
            text.length,

            /* paint = */
            paint,

            /* width = */
            safeWidth
        )
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
    }

    /**
     * The customer's PDF card on A4 pages: the practice header from [settings] (name, contact line,
     * logo), then the boxes of the customer's details, the anamnesis and the foot points; a box that
     * no longer fits starts a new page. The file is written to the cache (pdf/), where the
     * FileProvider shares it.
     */
    fun generate(kunde: Kunde, settings: Einstellungen?): File {
        val document = PdfDocument()
        var pageNumber = 1
        // Page numbers start at 1 and go up by one for each new page.
        var page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create())
        var y = drawHeader(page.canvas, kunde, settings)
        // Sections are measured and drawn in list order, which is their order on the paper.
        val boxes = listOf(
            "Kundendaten" to PdfSectionRenderer(this, kunde, 0),
            "Anamnese" to PdfSectionRenderer(this, kunde, 1),
            "Fußpunkte" to PdfSectionRenderer(this, kunde, 2),
        )
        // The measuring call below repeats drawConditionBox's geometry: 65 is the box left 55 plus
        // padding 10, y + 26 adds padding 10 and title height 16, 477 is the width 497 minus twice
        // the padding, and + 10 is the bottom padding, so both places must change together.
        for ((title, section) in boxes) {
            // Measured without a canvas: the box spans its title, the content and the padding.
            val height = section.invoke(null, 65f, y + 26f, 477f) as Float + 10f - y
            // A new page is started only when the box would reach below PAGE_HEIGHT - PAGE_MARGIN
            // = 802 and the page already has content past the top margin. For example y 700 with
            // height 150 reaches 850 and moves to a fresh page, while a box taller than a page on
            // a fresh page is drawn there anyway.
            if (y + height > PAGE_HEIGHT - PAGE_MARGIN && y > PAGE_MARGIN) {
                document.finishPage(page)
                pageNumber++
                page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create())
                // Later pages get no header; their first box starts at the top margin.
                y = PAGE_MARGIN
            }
            // 12 units separate one box from the next.
            y = drawConditionBox(page.canvas, y, title, section) + 12f
        }
        // The open page is finished so that its content is part of what writeTo writes.
        document.finishPage(page)
        // mkdirs creates the pdf folder when it is missing; the name depends only on the customer
        // id, so a new card for the same customer overwrites the previous file.
        val file = File(File(context.cacheDir, "pdf").apply { mkdirs() }, "Kundenkarte_${kunde.id}.pdf")
        // close runs in finally, so the document is closed even when writing throws; the exception
        // still reaches the caller.
        try {
            file.outputStream().use { document.writeTo(it) }
        } finally {
            document.close()
        }
        return file
    }

    /** Practice name, contact line and logo, then the card's title and date; returns the y below. */
    private fun drawHeader(canvas: Canvas, kunde: Kunde, settings: Einstellungen?): Float {
        var y = PAGE_MARGIN
        // decodeByteArray returns null for bytes it can't decode, which leaves the header without
        // a logo.
        val logo = settings?.logoBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        if (logo != null) {
            // The logo is scaled to a height of 40 with its aspect kept and right-aligned to 552,
            // the boxes' right edge; a 200×100 logo becomes 80 wide and spans 472 to 552.
            val logoWidth = 40f * logo.width / logo.height
            canvas.drawBitmap(logo, null, RectF(552f - logoWidth, y, 552f, y + 40f), null)
        }
        // The practice name is drawn only when it isn't blank, and only then does y move down by
        // 20.
        settings?.praxisName?.takeIf { it.isNotBlank() }?.let {
            canvas.drawText(it, 55f, y + 14f, buildTextPaint(14f, bold = true, color = ACCENT_COLOR))
            y += 20f
        }
        // Null and blank parts are dropped; if none remain the string is empty and drawWrappedText
        // leaves y unchanged.
        val contact = listOfNotNull(settings?.praxisAnschrift, settings?.praxisTelefon, settings?.praxisEmail)
            .filter { it.isNotBlank() }.joinToString(" · ")
        y = drawWrappedText(canvas, contact, 55f, y, 380f, createTextPaint(TEXT_SIZE_DEFAULT))
        // The title must clear the logo, whose bottom is PAGE_MARGIN + 40 = 80, and 16 units of
        // space follow; with a logo but no name or contact, y goes 40 → 80 → 96.
        y = maxOf(y, if (logo != null) PAGE_MARGIN + 40f else y) + 16f
        canvas.drawText("Kundenkarte", 55f, y + 14f, buildTextPaint(16f, bold = true, color = Color.BLACK))
        val date = time.today().toJavaLocalDate().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // Right alignment ends the date at 552, on the same baseline as the title.
        canvas.drawText("Stand: $date", 552f, y + 14f, createTextPaint(TEXT_SIZE_DEFAULT).apply { textAlign = Paint.Align.RIGHT })
        // 28 leaves room below the 16-size title before the first box.
        return y + 28f
    }

    /**
     * Draws a rounded, light gray outline from 55 to 552 with a colored title and the content
     * below it, and returns the box bottom. drawContent runs twice, first with null to learn where
     * the content ends so the outline can be sized, then with the canvas to draw. It must end at
     * the same y both times and return a Float, or the cast throws.
     */
    private fun drawConditionBox(
        canvas: Canvas,
        yPosition: Float,
        title: String,
        drawContent: ContentDrawer
    ): Float {
        val padding = 10f
        val boxLeft = 55f
        val boxRight = 552f
        val boxWidth = boxRight - boxLeft
        val boxTop = yPosition

        val titleY = boxTop + padding
        // Content starts 16 below titleY, and the title's baseline at titleY + 8 lies within that
        // band.
        val titleHeight = 16f
        val contentWidth = boxWidth - padding * 2

        // A pass without a canvas only measures where the content ends.
        val contentBottom = drawContent.invoke(
            null,
            boxLeft + padding,
            titleY + titleHeight,
            contentWidth
        )

        val boxBottom = contentBottom as Float + padding

        // The outline is drawn before the content, so the content lies on top of it.
        canvas.drawRoundRect(
            /* rect = */
            RectF(
                boxLeft,
                boxTop,
                boxRight,
                boxBottom
            ),

            /* rx = */
            5f,

            /* ry = */
            5f,

            /* paint = */
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 1f
                color = Color.LTGRAY
            }
        )

        canvas.drawText(
            title,
            boxLeft + padding,
            titleY + 8f,
            buildTextPaint(
                size = TEXT_SIZE_DEFAULT,
                bold = true,
                color = ACCENT_COLOR
            )
        )

        drawContent.invoke(
            canvas,
            boxLeft + padding,
            titleY + titleHeight,
            contentWidth
        )

        return boxBottom
    }

    companion object {
        // Width-to-height ratio of the foot image.
        private const val IMAGE_ASPECT_RATIO = 0.42428505f

        // A4 in points.
        private const val PAGE_WIDTH = 595
        private const val PAGE_HEIGHT = 842
        /**
         * Serves both as the header's top and as the bottom limit for page breaks in generate.
         */
        private const val PAGE_MARGIN = 40f

        private const val TEXT_SIZE_DEFAULT = 10f
        private const val TEXT_SIZE_SMALL = 7f
        private const val TEXT_SIZE_LEGEND = 6f

        /**
         * Used for the practice name and the box titles.
         */
        private val ACCENT_COLOR = Color.rgb(25, 70, 160)

        @JvmStatic
        fun createTextPaint(
            size: Float,
            bold: Boolean = false
        ): TextPaint = buildTextPaint(
            size = size,
            bold = bold,
            color = Color.BLACK
        )

        private fun buildTextPaint(
            size: Float,
            bold: Boolean,
            color: Int
        ): TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = size
            this.color = color
            // isFakeBoldText thickens the default typeface when drawing, without switching to a
            // bold font.
            isFakeBoldText = bold
        }
    }
}
