/*
 * Supplies the Material filled image vector as the icon of the logo row's change action.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

/** The settings' logo row icons under the name its button content calls (in no file): change = Filled.Image. */
object IconSet {
    fun changeLogoIcon(): ImageVector = Icons.Filled.Image
}
