// Layer for obfuscated library names (README): R8 merged kotlin.text's StringsKt members into w_2; each hands
// on to the real member.
package kotlin.text;

public final class w_2 {
    private w_2() {
    }

    /** isBlank. */
    public static boolean d0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    /** trim. */
    public static CharSequence w0(CharSequence s) {
        return StringsKt.trim(s);
    }
}
