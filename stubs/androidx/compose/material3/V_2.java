// Layer for obfuscated library names (README): R8's name for ButtonDefaults: a is its content padding, a(scheme)
// the scheme's default button colours, whose a(...) is ButtonColors.copy (a mangled name, so a MethodHandle).
package androidx.compose.material3;

import androidx.compose.foundation.layout.PaddingValues;
import java.lang.invoke.MethodHandle;

public final class V_2 {
    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();
    private static final MethodHandle COPY = obf.Mh.virtual(ButtonColors.class, "copy-jRlVdoo", ButtonColors.class,
            long.class, long.class, long.class, long.class);
    private final ButtonColors colors;

    private V_2(ButtonColors colors) {
        this.colors = colors;
    }

    public static V_2 a(ColorScheme scheme) {
        return new V_2(ButtonDefaults.INSTANCE.getDefaultButtonColors$material3(scheme));
    }

    /** copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    public ButtonColors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        try {
            return (ButtonColors) COPY.invokeExact(colors, containerColor, contentColor, disabledContainerColor,
                    disabledContentColor);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
