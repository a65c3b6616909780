// Layer for obfuscated library names (README): R8's names for ui pointer-input statics.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

/** SuspendingPointerInputFilterKt. */
object J_2 {
    @JvmStatic fun a(m: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = m.pointerInput(key, handler)
}
