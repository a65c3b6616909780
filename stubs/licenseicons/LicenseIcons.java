// Layer for obfuscated library names (README): the material-icons getter R8 moved out of the licence icon
// (LicenseIconContent); hands on to Icons.Filled.Key, the key icon that the first commit's icon set holds
// (a guess: no file names the licence's icon).
package licenseicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LicenseIcons {
    private LicenseIcons() {
    }

    public static ImageVector icon() {
        return KeyKt.getKey(Icons.Filled.INSTANCE);
    }
}
