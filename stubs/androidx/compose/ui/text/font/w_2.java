// Layer for obfuscated library names (README): R8's name for ui-text's FontWeight; o is its companion.
package androidx.compose.ui.text.font;

public final class w_2 {
    public static final w_2 o = new w_2();

    private w_2() {
    }

    public FontWeight getBold() {
        return FontWeight.Companion.getBold();
    }

    public FontWeight getMedium() {
        return FontWeight.Companion.getMedium();
    }
}
