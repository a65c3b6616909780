/*
 * Wraps one Object, possibly null, that is fixed at construction and returned unchanged.
 */
package app.state;

public final class ValueHolder {
    private final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }
}
