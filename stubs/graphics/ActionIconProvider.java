// Layer for obfuscated library names (README): R8's holder of a material-icons getter; hands on to the real icon
// (the anamnesis's save button: Icons.Filled.Save, as the name says).
package graphics;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ActionIconProvider {
    private ActionIconProvider() {
    }

    public static ImageVector saveIcon() {
        return SaveKt.getSave(Icons.Filled.INSTANCE);
    }
}
