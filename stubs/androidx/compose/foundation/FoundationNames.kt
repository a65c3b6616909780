// Layer for obfuscated library names (README): R8's names for foundation statics.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt. */
object v_2 {
    @JvmStatic fun f(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun f(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
    /** ClickableKt.clickable; bit 0 of the mask leaves `enabled` at its default. */
    @JvmStatic fun j(m: Modifier, enabled: Boolean, label: String?, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, mask: Int): Modifier =
        m.clickable(enabled = enabled || mask and 1 != 0, onClickLabel = label, role = role, onClick = onClick)
    /** ImageKt.Image(ImageBitmap, …), the arguments R8 kept (see [ImageForwarder]). */
    @JvmStatic fun d(bitmap: androidx.compose.ui.graphics.ImageBitmap, description: String?, m: Modifier, scale: androidx.compose.ui.layout.ContentScale,
        c: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = ImageForwarder.image(bitmap, description, m, scale, c, changed, defaults)
}
