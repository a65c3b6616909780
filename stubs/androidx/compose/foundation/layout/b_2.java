// Layer for obfuscated library names (README): R8 merged foundation-layout statics into b_2; each hands on to
// the real member (u: a mangled name, so a MethodHandle).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;

public final class b_2 {
    private static final MethodHandle PADDING = obf.Mh.find(PaddingKt.class, "padding-VpY3zN4$default",
            Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_VALUES = obf.Mh.find(PaddingKt.class, "PaddingValues-YgX7TsA$default",
            PaddingValues.class, float.class, float.class, int.class, Object.class);

    private static final MethodHandle PADDING_SIDES = obf.Mh.find(PaddingKt.class, "padding-qDBjuR0$default",
            Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);
    private static final MethodHandle PADDING_ALL = obf.Mh.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class,
            Modifier.class, float.class);

    private b_2() {
    }

    /** Spacer(modifier). */
    public static void e(Composer c, Modifier modifier) {
        // Always passes 0 as the changed flags, as this stub takes none from its caller.
        SpacerKt.Spacer(modifier, c, 0);
    }

    /** padding(horizontal, vertical) with its defaults mask. */
    public static Modifier u(Modifier modifier, float horizontal, float vertical, int defaults) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, horizontal, vertical, defaults, (Object) null);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** padding(horizontal, vertical) as decompiled Kotlin passes it (Int literals for dp). */
    public static Modifier u(Modifier modifier, Number horizontal, Number vertical, int defaults) {
        // Accepts any Number and uses its float value as the dp amount, where the library's
        // padding takes a Dp; an Integer 8, for example, becomes 8.0f, that is 8 dp.
        return u(modifier, horizontal.floatValue(), vertical.floatValue(), defaults);
    }

    /** PaddingValues(horizontal, vertical) with its defaults mask. */
    public static PaddingValues b(Number horizontal, Number vertical, int defaults) {
        try {
            return (PaddingValues) PADDING_VALUES.invokeExact(horizontal.floatValue(), vertical.floatValue(), defaults,
                    (Object) null);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** padding(all). */
    public static Modifier s(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    private static final MethodHandle PADDING_EACH = obf.Mh.find(PaddingKt.class, "padding-qDBjuR0", Modifier.class,
            Modifier.class, float.class, float.class, float.class, float.class);

    /** padding(start, top, end, bottom). */
    public static Modifier v(Modifier modifier, float start, float top, float end, float bottom) {
        try {
            return (Modifier) PADDING_EACH.invokeExact(modifier, start, top, end, bottom);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    /** padding(start, top, end, bottom) with its defaults mask. */
    public static Modifier w(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            return (Modifier) PADDING_SIDES.invokeExact(modifier, start, top, end, bottom, defaults, (Object) null);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
