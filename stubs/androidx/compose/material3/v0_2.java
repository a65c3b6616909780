// Layer for obfuscated library names (README): R8's name for material3's CheckboxKt; hands on to the real member.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class v0_2 {
    private v0_2() {
    }

    /** Checkbox. */
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            CheckboxColors colors, MutableInteractionSource source, Composer c, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, onCheckedChange, modifier, enabled, colors, source, c, changed, defaults);
    }
}
