// Layer for obfuscated library names (README): R8's name for kotlin.Unit; INSTANCE is the real kotlin.Unit, so
// a method that returns Object hands on the real value.
package base;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
