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

    /** Icons.Filled.Phone (the practice's phone field). */
    public static ImageVector l() {
        return androidx.compose.material.icons.filled.PhoneKt.getPhone(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Email (the practice's e-mail field). */
    public static ImageVector i() {
        return androidx.compose.material.icons.filled.EmailKt.getEmail(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Delete (the template list's remove button). */
    public static ImageVector h() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Info (the licence banner's icon). */
    public static ImageVector n() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(Icons.Filled.INSTANCE);
    }
}
