/*
 * Stateless PickerState singleton whose private constructor makes INSTANCE the shared value.
 */
package app.state;

public final class PickerController implements PickerState {
    public static final PickerController INSTANCE = new PickerController();

    private PickerController() {
    }
}
