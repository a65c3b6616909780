/*
 * An abstract base that keeps an immutable source object and leaves the int value to subclasses.
 */
package app.state;

/**
 * Base of the value singletons: holds what the subclass passes up and leaves the value to the subclass.
 */
public abstract class ValueBase {
    public final Object source;

    public ValueBase(Object source) {
        this.source = source;
    }

    public abstract int getValue();
}
