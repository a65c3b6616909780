// Layer for obfuscated library names (README): R8 merged kotlin.text's StringsKt members into D_2; each hands
// on to the real member.
package kotlin.text;

public final class D_2 {
    private D_2() {
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean Q(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
