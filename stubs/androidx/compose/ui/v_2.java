// Layer for obfuscated library names (README): R8's name for ui's ComposedModifierKt; hands on to the real
// member.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class v_2 {
    private v_2() {
    }

    /** materializeModifier. */
    public static Modifier e(Composer c, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(c, modifier);
    }
}
