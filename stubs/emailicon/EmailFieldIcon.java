// Layer for obfuscated library names (README): an R8-renamed material-icons getter; hands on to the real one
// (Icons.Filled.Email).
package emailicon;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class EmailFieldIcon {
    private EmailFieldIcon() {
    }

    public static ImageVector get() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }
}
