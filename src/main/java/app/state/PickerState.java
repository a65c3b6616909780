package app.state;

/**
 * Marker type of the stateless picker states (ActiveState, IdleState, PickerController).
 */
public interface PickerState {
}
