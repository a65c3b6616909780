// Layer for obfuscated library names (README): R8 put Kotlin's string concatenation helper (Intrinsics.stringPlus)
// into this class; hands on to it.
package androidx.compose.ui.autofill;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static String h(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
