// Layer for obfuscated library names (README): R8 merged kotlin.collections' CollectionsKt members into x_2; each
// hands on to the real member.
package kotlin.collections;

import kotlin.jvm.functions.Function1;

public final class x_2 {
    private x_2() {
    }

    /** joinToString with its defaults mask (prefix, postfix, transform; limit and truncated at their defaults). */
    public static String D0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // Mask bits 8 and 16 are never read: limit and truncated always stay -1 and "...".
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }
}
