// Layer for obfuscated library names (README): R8's name for foundation's RoundedCornerShapeKt.
package o

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
