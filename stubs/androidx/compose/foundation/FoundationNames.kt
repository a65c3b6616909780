// Layer for obfuscated library names (README): R8's names for foundation statics.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt. */
object v_2 {
    private val REMEMBER_SCROLL = obf.Mh.find(Class.forName("androidx.compose.foundation.ScrollKt"), "rememberScrollState", ScrollState::class.java,
        Int::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)

    /** clickable(enabled, onClickLabel, role, onClick) with its defaults mask. */
    @JvmStatic fun j(m: Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Unit, defaults: Int): Modifier = m.clickable(
        enabled = defaults and 1 != 0 || enabled, onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
        role = if (defaults and 4 != 0) null else role, onClick = onClick)

    /** verticalScroll(state). */
    @JvmStatic fun r(m: Modifier, state: ScrollState): Modifier = m.verticalScroll(state)

    /** rememberScrollState() (initial 0 by its defaults mask). */
    @JvmStatic fun n(c: Composer): ScrollState = REMEMBER_SCROLL.invokeWithArguments(0, c, 0, 1) as ScrollState

    @JvmStatic fun f(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
    @JvmStatic fun f(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape)
    /** ImageKt.Image(ImageBitmap, …), the arguments R8 kept (see [ImageForwarder]). */
    @JvmStatic fun d(bitmap: androidx.compose.ui.graphics.ImageBitmap, description: String?, m: Modifier, scale: androidx.compose.ui.layout.ContentScale,
        c: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = ImageForwarder.image(bitmap, description, m, scale, c, changed, defaults)
}
