// Layer for obfuscated library names (README): an R8-renamed material-icons getter; hands on to the real one
// (Icons.Filled.Lock).
package passwordicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PasswordIcon {
    private PasswordIcon() {
    }

    public static ImageVector get() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
