// Layer for obfuscated library names (README): R8's name for material3's RadioButtonKt; hands on to the real member.
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class E8 {
    private E8() {
    }

    /** RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) with its defaults mask. */
    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            MutableInteractionSource source, Composer c, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, source, c, changed, defaults);
    }
}
