// Layer for obfuscated library names (README): an R8-renamed material-icons getter; hands on to the real one
// (Icons.Filled.Key).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BackupKeyIcon {
    private BackupKeyIcon() {
    }

    public static ImageVector get() {
        return KeyKt.getKey(Icons.Filled.INSTANCE);
    }
}
