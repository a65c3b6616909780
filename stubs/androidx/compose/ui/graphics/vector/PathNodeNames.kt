// Layer for obfuscated library names (README): R8's names for ui-graphics' path nodes, which the inlined
// material-icons getters build from Kotlin (the template editor's chevron).
package androidx.compose.ui.graphics.vector

/** PathNode.MoveTo. */
typealias q = PathNode.MoveTo

/** PathNode.LineTo. */
typealias p_2 = PathNode.LineTo

/** PathNode.RelativeLineTo. */
typealias x_2 = PathNode.RelativeLineTo

/** PathNode.Close, with the JVM's INSTANCE that the caller names. */
object m_2 {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}

/** PathNode.RelativeHorizontalTo. */
typealias w_2 = PathNode.RelativeHorizontalTo

/** PathNode.RelativeVerticalTo. */
typealias C_2 = PathNode.RelativeVerticalTo
