/*
 * Supplies the Material filled delete vector as the icon of the logo row's remove action.
 */
package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings' logo row icons under the name its button content calls (in no file): remove = Filled.Delete. */
object VectorSet {
    fun removeLogoIcon(): ImageVector = Icons.Filled.Delete
}
