// Layer for obfuscated library names (README): an R8-merged class of material-icons getters; k hands on to the
// real one (Icons.Filled.Security, the two-factor code field's icon); h caches the Folder icon.
package m2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material.icons.filled.SecurityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    /** The Folder icon, once its caller has built it. */
    public static ImageVector h;

    /** The settings' update-check icon (Filled.Update), once its caller has built it. */
    public static ImageVector m;

    private b_2() {
    }

    /** Icons.Filled.Save (the treatment editor's save button). */
    public static ImageVector h() {
        return androidx.compose.material.icons.filled.SaveKt.getSave(Icons.Filled.INSTANCE);
    }

    public static ImageVector k() {
        return SecurityKt.getSecurity(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Search. */
    public static ImageVector g() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }
}
