/*
 * Stateless PickerState singleton whose private constructor makes INSTANCE the shared value.
 */
package app.state;

public final class IdleState implements PickerState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
