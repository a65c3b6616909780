// Layer for obfuscated library names (README): R8's name for material3's ColorSchemeKt. R8 dropped the
// lightColorScheme arguments left at their defaults: the colours given are those whose bit in the defaults mask
// is clear, in parameter order; the forwarder puts them back in place and hands on to the real member.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.invoke.MethodHandle;
import java.util.Arrays;

/**
 * In this stub at most eight colours are given, filling the slots whose defaults bits are clear in
 * order, and the last four slots always take the library defaults (mask 0b1111), unlike
 * lightColorScheme, which lets a caller set every colour.
 */
public final class c1_2 {
    private static final int SLOTS = 36;
    private static final MethodHandle LIGHT = obf.Mh.find(ColorSchemeKt.class, "lightColorScheme-C-Xl9yA$default",
            ColorScheme.class, params());

    /** LocalColorScheme. */
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private c1_2() {
    }

    private static Class<?>[] params() {
        Class<?>[] params = new Class<?>[SLOTS + 3];
        Arrays.fill(params, long.class);
        params[SLOTS] = int.class;
        params[SLOTS + 1] = int.class;
        params[SLOTS + 2] = Object.class;
        return params;
    }

    /** lightColorScheme with eight colours given. */
    public static ColorScheme e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7,
            int defaults) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7};
        Object[] args = new Object[SLOTS + 3];
        int next = 0;
        for (int i = 0; i < SLOTS; i++) {
            args[i] = i < 32 && (defaults & (1 << i)) == 0 ? given[next++] : 0L;
        }
        args[SLOTS] = defaults;
        args[SLOTS + 1] = 0b1111;
        try {
            return (ColorScheme) LIGHT.invokeWithArguments(args);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
