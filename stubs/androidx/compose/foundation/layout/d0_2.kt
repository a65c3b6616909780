// Layer for obfuscated library names (README): R8's name for foundation-layout's ColumnScopeInstance; a is the
// instance that a column hands its content (SectionCardContent).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.layout

object d0_2 {
    @JvmField val a: ColumnScope = ColumnScopeInstance
}
