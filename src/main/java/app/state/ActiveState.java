/*
 * Stateless PickerState singleton whose private constructor makes INSTANCE the shared value.
 */
package app.state;

public final class ActiveState implements PickerState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }
}
