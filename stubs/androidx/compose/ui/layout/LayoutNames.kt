// Layer for obfuscated library names (README): R8's names for ui-layout types, as typealiases for Kotlin callers.
package androidx.compose.ui.layout

typealias c0_2 = MeasurePolicy

/** OnRemeasuredModifierKt. */
object I_2 {
    @JvmStatic fun j(m: androidx.compose.ui.Modifier, onSize: (androidx.compose.ui.unit.IntSize) -> Unit) = m.onSizeChanged(onSize)
}
