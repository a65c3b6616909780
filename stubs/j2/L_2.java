// Layer for obfuscated library names (README): R8's name for kotlin.Unit; a is the real kotlin.Unit.
package j2;

public final class L_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private L_2() {
    }
}
