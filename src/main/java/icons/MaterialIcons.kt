package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the app builds once from their paths and keeps for later use (the settings' `SyncIcon`). */
object MaterialIcons {
    var syncIcon: ImageVector? = null
}
