// Layer for obfuscated library names (README): R8 put Kotlin's string concatenation helper (Intrinsics.stringPlus)
// into this class, and the composer calls it outlined from `remember` (f); hands on to them.
package androidx.compose.ui.autofill;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static String h(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** Closes the open group (a node when node is true), opens a replace group and gives its remembered value. */
    public static Object f(Composer c, boolean node, int key) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
