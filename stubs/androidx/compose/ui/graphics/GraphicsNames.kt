// Layer for obfuscated library names (README): R8's names for ui-graphics types and statics. Color is passed
// as its packed Long; `B_2(packed)` boxes it again.
package androidx.compose.ui.graphics

typealias B_2 = Color

fun B_2(packed: Long): Color = Color(packed.toULong())

/** RectangleShapeKt. */
object u0_2 {
    @JvmField val a: Shape = RectangleShape
}

/** R8 merged ColorKt members into N_2. */
object N_2 {
    /** Color(argb: Long). */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb: Int). */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    /** toArgb. */
    @JvmStatic fun D(packed: Long): Int = Color(packed.toULong()).toArgb()
}

typealias D0_2 = SolidColor
typealias H0_2 = StrokeCap
typealias J0_2 = StrokeJoin

/** AndroidImageBitmap, R8's g_2: a Bitmap as an ImageBitmap. */
fun g_2(bitmap: android.graphics.Bitmap): ImageBitmap = bitmap.asImageBitmap()

typealias z0_2 = Shape

/** Color.Companion as Java callers hold it: Unspecified as the packed Long. */
object A_2 {
    @JvmName("getUnspecified_0d7_KjU") fun unspecified(): Long = Color.Unspecified.value.toLong()

    /** Color.hsv with its defaults' mask (8: alpha 1, 16: sRGB), as a packed value. */
    @Suppress("UNUSED_PARAMETER")
    @JvmName("hsvDefault")
    fun `hsv_JlNiLsg$default`(
        companion: Color.Companion, hue: Float, saturation: Float, value: Float, alpha: Float,
        colorSpace: androidx.compose.ui.graphics.colorspace.Rgb?, mask: Int, marker: Any?,
    ): Long = Color.hsv(
        hue, saturation, value, if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || colorSpace == null) androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb else colorSpace,
    ).value.toLong()
}
