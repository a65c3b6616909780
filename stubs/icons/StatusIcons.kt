// Layer for obfuscated library names (README): R8's name for the material icons the sync status page shows
// (SyncStatusSectionContent); noConflicts hands on to Icons.Filled.CheckCircle.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object StatusIcons {
    fun noConflicts(): ImageVector = Icons.Filled.CheckCircle
}
