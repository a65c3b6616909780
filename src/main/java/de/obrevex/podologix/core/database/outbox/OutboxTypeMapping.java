/*
 * Builds a lookup table with one slot per o1.b_2 value; slot 0 holds 1 and every other slot stays
 * 0.
 */
package de.obrevex.podologix.core.database.outbox;

public abstract class OutboxTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[o1.b_2.values().length];
        try {
            o1.b_2 operation = o1.b_2.CREATE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
