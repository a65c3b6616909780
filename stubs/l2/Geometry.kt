// Layer for obfuscated library names (README): R8's name for ui-geometry's OffsetKt.
package l2

object Geometry {
    /** Offset(x, y) as its packed value. */
    @JvmStatic fun offset(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
}
