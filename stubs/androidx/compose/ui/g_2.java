// Layer for obfuscated library names (README): R8's name for ui's Alignment; a is its companion, whose getters
// hand on to the real ones.
package androidx.compose.ui;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public Alignment.Horizontal getCenterHorizontally() {
        return Alignment.Companion.getCenterHorizontally();
    }

    public Alignment getTopStart() {
        return Alignment.Companion.getTopStart();
    }

    public Alignment getCenter() {
        return Alignment.Companion.getCenter();
    }

    public Alignment.Horizontal getStart() {
        return Alignment.Companion.getStart();
    }

    public Alignment.Vertical getTop() {
        return Alignment.Companion.getTop();
    }

    public Alignment.Vertical getCenterVertically() {
        return Alignment.Companion.getCenterVertically();
    }
}
