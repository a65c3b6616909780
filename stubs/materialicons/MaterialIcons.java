// Layer for obfuscated library names (README): the material-icons getter R8 moved out of the device list's remove
// icon (DeviceRemoveIconContent); hands on to the real icon, Icons.Filled.Delete as the device row draws it.
package materialicons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MaterialIcons {
    private MaterialIcons() {
    }

    public static ImageVector removeIcon() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
