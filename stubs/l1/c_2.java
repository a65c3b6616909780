// Layer for obfuscated library names (README): an R8-merged class of material-icons caches; f_2 holds the
// Download icon once its caller has built it; l() gives VisibilityOff.
package l1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class c_2 {
    public static ImageVector f_2;

    /** Icons.Filled.VisibilityOff. */
    public static ImageVector l() {
        return common.Composables.visibilityOffIcon();
    }

    private c_2() {
    }

    /** Icons.Filled.Add. */
    public static ImageVector f() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowRight (the monthly report's next-month arrow). */
    public static ImageVector i() {
        return androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.ChevronRight. */
    public static ImageVector g() {
        return androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(Icons.Filled.INSTANCE);
    }
}
