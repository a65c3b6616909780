// Layer for obfuscated library names (README): R8 inlined core's ColorUtils luminance into the app, which reads
// ColorUtils' private scratch array cache under this name; a cache of its own does the same work.
package androidx.core.graphics;

public final class a_2 {
    public static final ThreadLocal a = new ThreadLocal();

    private a_2() {
    }
}
