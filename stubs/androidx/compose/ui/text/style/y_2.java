// Layer for obfuscated library names (README): R8's name for ui-text's TextAlign; b is its companion, whose
// mangled getter (value class) a MethodHandle reaches.
package androidx.compose.ui.text.style;

import java.lang.invoke.MethodHandle;

public final class y_2 {
    public static final y_2 b = new y_2();
    private static final MethodHandle CENTER = obf.Mh.virtual(TextAlign.Companion.class, "getCenter-e0LSkKk", int.class);

    private static final MethodHandle BOX = obf.Mh.find(TextAlign.class, "box-impl", TextAlign.class, int.class);

    private y_2() {
    }

    /** The TextAlign of a raw value. */
    public static TextAlign box(int value) {
        try {
            return (TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }

    public int getCenter_e0LSkKk() {
        try {
            return (int) CENTER.invokeExact(TextAlign.Companion);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
