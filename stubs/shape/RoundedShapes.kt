// Layer for obfuscated library names (README): R8's merged shape statics as the image tile names them;
// rounded = RoundedCornerShape(size dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    @JvmStatic fun rounded(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
