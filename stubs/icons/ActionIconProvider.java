// Layer for obfuscated library names (README): R8's holder of material-icons getters and icon caches;
// only the members callers use, handing on to the real icon (the PDF screen's status: Icons.Filled.PictureAsPdf).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PictureAsPdfKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionIconProvider {
    private ActionIconProvider() {
    }

    /** The icon caches that inlined material-icons getters fill (Icons.Filled.CloudOff, Icons.Filled.Error). */
    public static ImageVector cloudOffIcon;
    public static ImageVector errorIcon;

    public static ImageVector statusIcon() {
        return PictureAsPdfKt.getPictureAsPdf(Icons.Filled.INSTANCE);
    }
}
