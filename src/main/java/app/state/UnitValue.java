/*
 * Singleton ValueBase built with a null argument; its getValue ignores base state and always
 * returns 1.
 */
package app.state;

public final class UnitValue extends ValueBase {

    public static final UnitValue INSTANCE = new UnitValue();
    private static final int value = 1;

    private UnitValue() {
        super(null);
    }

    @Override
    public int getValue() {
        return value;
    }
}
