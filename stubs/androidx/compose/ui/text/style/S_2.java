// Layer for obfuscated library names (README): R8's name for ui-text's TextOverflow; a is its companion, whose
// mangled getter (value class) a MethodHandle reaches.
package androidx.compose.ui.text.style;

import java.lang.invoke.MethodHandle;

public final class S_2 {
    public static final S_2 a = new S_2();
    private static final MethodHandle ELLIPSIS = obf.Mh.virtual(TextOverflow.Companion.class, "getEllipsis-gIe3tQ8", int.class);

    private S_2() {
    }

    public int getEllipsis_gIe3tQ8() {
        try {
            return (int) ELLIPSIS.invokeExact(TextOverflow.Companion);
        } catch (Throwable t) {
            throw obf.Mh.<RuntimeException>sneaky(t);
        }
    }
}
