// Layer for obfuscated library names (README): R8's name for material-icons' per-icon caches, the built vector kept
// for later calls (the settings' SyncIcon reads and fills syncIcon).
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object MaterialIcons {
    var syncIcon: ImageVector? = null
}
