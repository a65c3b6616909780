// Layer for obfuscated library names (README): R8's name for ui-text's ImeAction; b is its companion (n_2).
package androidx.compose.ui.text.input;

public final class o_2 {
    public static final n_2 b = new n_2();

    private o_2() {
    }
}
