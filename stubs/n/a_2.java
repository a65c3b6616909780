// Layer for obfuscated library names (README): R8's outlined throw of Kotlin's require() failure.
package n;

public final class a_2 {
    private a_2() {
    }

    /** require(false) { message }. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
