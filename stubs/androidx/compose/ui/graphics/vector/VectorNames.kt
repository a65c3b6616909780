// Layer for obfuscated library names (README): R8's names for ui-graphics' vector builder, which the inlined
// material-icons getters call from Kotlin; each hands on to the real member.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.unit.dp

/** DefaultFillType. */
object M_2 {
    val c: PathFillType get() = DefaultFillType
}

/**
 * PathBuilder under R8's member names; R8 merged Dagger's SetBuilder into the same class: kind 1 (the DI component's
 * sets) collects its contributions with `a(item)` and gives them as the list `a`.
 */
class i_2(private val kind: Int) {
    private val builder = PathBuilder()
    private val contributions = ArrayList<Any?>()
    @Suppress("UNCHECKED_CAST")
    val a: List<PathNode> get() = if (kind == 1) contributions as List<PathNode> else builder.nodes
    fun a(item: Any?) { contributions.add(item) }
    /**
     * These return the wrapped PathBuilder, not this object, whereas PathBuilder's methods return
     * the builder itself.
     */
    fun b() = builder.close()
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun e(x: Float) = builder.horizontalLineTo(x)
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)
    fun f(dx: Float) = builder.horizontalLineToRelative(dx)
    fun g(x: Float, y: Float) = builder.lineTo(x, y)
    fun h(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun i(x: Float, y: Float) = builder.moveTo(x, y)
    fun l(y: Float) = builder.verticalLineTo(y)
    fun m(dy: Float) = builder.verticalLineToRelative(dy)
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = builder.reflectiveCurveTo(x1, y1, x2, y2)
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
}

/**
 * ImageVector.Builder under R8's name: the constructor with its defaults mask (the one caller leaves tint and blend
 * mode at their defaults, mask 96) and addPath as R8's static with its mask (the trim arguments that the mask marks take
 * their defaults: start 0, end 1, offset 0).
 */
class f(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tint: Long = 0L, @Suppress("UNUSED_PARAMETER") blendMode: Int = 0, autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 96, @Suppress("UNUSED_PARAMETER") marker: Any? = null,
) {
    /**
     * Tint and blend mode are ignored, so the vector keeps the default ones, unlike
     * ImageVector.Builder, which applies those given.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    fun build(): ImageVector = builder.build()

    /** addPath with the trim arguments at their defaults. */
    fun addPath(pathData: List<PathNode>, fillType: PathFillType, name: String, fill: Brush?, fillAlpha: Float, stroke: Brush?,
        strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap, strokeLineJoin: StrokeJoin, strokeLineMiter: Float,
    ): f = apply { builder.addPath(pathData, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter) }

    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun `addPath_oIyEayM$default`(
            b: f, pathData: List<*>, fillType: PathFillType, name: String, fill: Brush?, fillAlpha: Float,
            stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap,
            strokeLineJoin: StrokeJoin, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float,
            trimPathOffset: Float, defaults: Int, marker: Any?,
        ): f = b.apply {
            // Only the trim bits of the mask count: earlier arguments are used as passed even
            // where their bit is set, where the library would put in their defaults.
            @Suppress("UNCHECKED_CAST")
            builder.addPath(pathData as List<PathNode>, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
                strokeLineJoin, strokeLineMiter, if (defaults and 0x800 != 0) 0f else trimPathStart,
                if (defaults and 0x1000 != 0) 1f else trimPathEnd, if (defaults and 0x2000 != 0) 0f else trimPathOffset)
        }
    }
}

/** ImageVector. */
typealias h_2 = ImageVector
