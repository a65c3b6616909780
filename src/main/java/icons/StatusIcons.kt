package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The sync status page's status icons (`SyncStatusSectionContent`). */
object StatusIcons {
    fun noConflicts(): ImageVector = Icons.Filled.CheckCircle
}
