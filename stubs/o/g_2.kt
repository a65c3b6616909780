// Layer for obfuscated library names (README): R8's name for foundation's RoundedCornerShapeKt.
package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    /**
     * Every Number is taken as dp here, never as a percent or as pixels.
     */
    @JvmStatic fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
