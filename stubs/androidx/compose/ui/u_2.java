// Layer for obfuscated library names (README): R8's name for ui's Modifier; a_3 is its companion, the empty
// modifier.
package androidx.compose.ui;

public final class u_2 {
    public static final Modifier.Companion a_3 = Modifier.Companion;

    private u_2() {
    }
}
