// Layer for obfuscated library names (README): another of R8's names for kotlin.Unit (as base.Unit); INSTANCE is
// the real kotlin.Unit, so a method that returns Object hands on the real value.
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
