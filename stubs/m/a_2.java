// Layer for obfuscated library names (README): an R8-renamed material-icons getter (the sync status's idle icon).
package m;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.CheckCircle. */
    public static ImageVector g() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Delete (the template list's remove button). */
    public static ImageVector h() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }
}
