// Layer for obfuscated library names (README): R8's name for ui-text's KeyboardType; b is its companion (v_2).
package androidx.compose.ui.text.input;

public final class w_2 {
    public static final v_2 b = new v_2();

    private w_2() {
    }
}
