// Layer for obfuscated library names (README): R8's names for foundation-layout statics and types. Dp
// arguments are Numbers, because decompiled Kotlin passes Int and Float literals.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

typealias b0_2 = MeasurePolicy
typealias N1_2 = RowScope
typealias c0_2 = ColumnScope
typealias M1_2 = MeasurePolicy

/** SizeKt. */
object P1_2 {
    @JvmField val a: FillElement = Modifier.fillMaxWidth() as FillElement
    @JvmField val c: FillElement = Modifier.fillMaxSize() as FillElement
    @JvmStatic fun d(m: Modifier, height: Number): Modifier = m.height(height.toFloat().dp)
    @JvmStatic fun l(m: Modifier, size: Number): Modifier = m.size(size.toFloat().dp)
    @JvmStatic fun p(m: Modifier, width: Dp): Modifier = m.width(width)
    @JvmStatic fun p(m: Modifier, width: Number): Modifier = m.width(width.toFloat().dp)
}

/** Arrangement. */
object F_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
    /** SpaceBetween (a field beside the spacedBy function `g`). */
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}


/** RowScopeInstance; R8 left `weight(1f, fill)` as `a(modifier, fill)`. */
object O1_2 {
    val a: O1_2 get() = this
    fun a(m: Modifier, fill: Boolean): Modifier = with(RowScopeInstance) { m.weight(1f, fill) }
}

/** BoxScopeInstance; `b` is matchParentSize, `a` align. */
object T_2 {
    val a: T_2 get() = this
    fun b(m: Modifier): Modifier = with(BoxScopeInstance) { m.matchParentSize() }
    fun a(m: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { m.align(alignment) }
}

/** PaddingValues (the scaffold's inner padding). */
typealias E1_2 = PaddingValues

/** The vertical alignment that Arrangement.spacedBy aligns its children with (R8 wrapped it). */
fun E_2(alignment: Alignment.Vertical): Alignment.Vertical = alignment

/** Arrangement.spacedBy(space, alignment) as R8's SpacedAligned constructor (rtlMirror is false for a column). */
@Suppress("UNUSED_PARAMETER")
fun y_2(space: Float, rtlMirror: Boolean, alignment: Alignment.Vertical, marker: Any?): Arrangement.Vertical =
    Arrangement.spacedBy(space.dp, alignment)
