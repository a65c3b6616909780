// Layer for obfuscated library names (README): R8's names for ui draw statics.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** ClipKt. */
object h_2 {
    @JvmStatic fun a(m: Modifier, shape: Shape): Modifier = m.clip(shape)
}
