// Layer for obfuscated library names (README): R8's names for ui-graphics' vector builder, which the inlined
// material-icons getters call from Kotlin; each hands on to the real member.
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.PathFillType

/** DefaultFillType. */
object M_2 {
    val c: PathFillType get() = DefaultFillType
}

/** PathBuilder under R8's member names; the Int is R8's kind of the merged class and changes nothing. */
class i_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()
    val a: List<PathNode> get() = builder.nodes
    fun b() = builder.close()
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun e(x: Float) = builder.horizontalLineTo(x)
    fun f(dx: Float) = builder.horizontalLineToRelative(dx)
    fun g(x: Float, y: Float) = builder.lineTo(x, y)
    fun h(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun i(x: Float, y: Float) = builder.moveTo(x, y)
    fun l(y: Float) = builder.verticalLineTo(y)
    fun m(dy: Float) = builder.verticalLineToRelative(dy)
}
