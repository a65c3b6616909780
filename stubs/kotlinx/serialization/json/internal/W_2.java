// Layer for obfuscated library names (README): an R8-merged class of material-icons caches (R8 put it in this
// package); m holds the Upload icon once its caller has built it, i gives KeyboardArrowLeft.
package kotlinx.serialization.json.internal;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowLeftKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class W_2 {
    public static ImageVector m;
    /** The template editor's previous-page chevron (Filled.ChevronLeft), once its caller has built it. */
    public static ImageVector d;

    private W_2() {
    }

    /** Icons.Filled.KeyboardArrowLeft (the calendar's previous-month arrow). */
    public static ImageVector i() {
        return KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.Filled.INSTANCE);
    }
}
