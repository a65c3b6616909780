/*
 * Captures the arguments of one call so the composer can replay SwitchColorsContent during
 * recomposition. invoke casts its first argument to the Composer, passes changedBits with the low
 * bit set through b_2.A, and ignores its second argument.
 */
package colorscheme;

import androidx.compose.runtime.internal.g_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import j2.L_2;

import kotlin.jvm.functions.Function2;

/**
 * Delegates to ColorSchemeDefaults.SwitchColorsContent with the captured parameters.
 */
public final class ColorSchemeLambda implements Function2 {
    public final boolean dark;
    public final boolean checked;
    public final Color containerColor;
    public final Color contentColor;
    /**
     * Held as Function2 and cast back to g_2 in invoke before the call.
     */
    public final Function2 modifier;
    public final int changedBits;
    public final int changedBits2;

    public ColorSchemeLambda(
            boolean dark,
            boolean checked,
            Color containerColor,
            Color contentColor,
            g_2 modifier,
            int changedBits,
            int changedBits2) {
        this.dark = dark;
        this.checked = checked;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public Object invoke(Object rObj, Object changedObj) {
        Composer composer = (Composer) rObj;
        // Setting the low bit makes the replayed call keep the captured dark and contentColor
        // unless the composer reports its defaults invalid.
        int changed = androidx.compose.runtime.b_2.A(changedBits | 1);
        g_2 mod = (g_2) modifier;
        ColorSchemeDefaults.SwitchColorsContent(dark, checked, containerColor, contentColor, mod, composer, changed, changedBits2);
        return L_2.a;
    }
}
