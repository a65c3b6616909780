// Layer for obfuscated library names (README): R8's name for material3's DatePickerKt. The compiled callers use the
// older parameter order (state, modifier, formatter, title, headline, showModeToggle, colors); the forwarder hands
// the arguments and their defaults bits on in the real order, the focus requester left at its default.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * In this stub the arguments and their defaults bits are reordered, and the eighth parameter is
 * always null at its default, unlike DatePicker, which lets a caller set it.
 */
public final class j4 {
    private j4() {
    }

    /** DatePicker. */
    public static void b(DatePickerState state, Modifier modifier, DatePickerFormatter formatter, Function2 title,
            Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer c, int changed, int defaults) {
        int real = (defaults & 0b111) | ((defaults >> 6 & 1) << 3) | ((defaults >> 3 & 0b111) << 4) | (1 << 7);
        DatePickerKt.DatePicker(state, modifier, formatter, colors, title, headline, showModeToggle, null, c,
                changed & 0x3FF, real);
    }
}
