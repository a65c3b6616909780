/*
 * Adapts a Function3 that takes a boolean and two floats into a Function2 over the two floats,
 * with the boolean fixed by index.
 */
package de.obrevex.podologix.features.customers.ui.anamnesis;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatPairCallback implements Function2 {
    public final int index;
    public final Function3 $callback;

    public FloatPairCallback(Function3 function3, int i) {
        this.index = i;
        this.$callback = function3;
    }

    // Forwards the pair with true for index 0 and false for any other index.
    public final Object invoke(float dx, float dy) {
        switch (this.index) {
            case 0:
                // For index 0, invoke(0.25f, 0.5f) becomes callback(true, 0.25, 0.5), each value
                // boxed.
                this.$callback.invoke(true, Float.valueOf(dx), Float.valueOf(dy));
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(false, Float.valueOf(dx), Float.valueOf(dy));
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be Float objects; anything else throws ClassCastException.
        return invoke(((Float) obj).floatValue(), ((Float) obj2).floatValue());
    }
}
