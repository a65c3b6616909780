/*
 * Builds the composable for the time picker dialog's button and remembers a click action across
 * recompositions. The captured callback, picker state and show flag are final fields set by the
 * constructor. The remembered action is a DispatchingAction with tag 3. onTimePicked holds the
 * time step: it builds a LocalTime from the picker state, passes it to onTimeChange, and then
 * hides the picker.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.material3.Oc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.LocalTime;

public final class TimePickerDialogContent implements Function2 {
  final Function1 $onTimeChange;

  final Oc $timePickerState;

  final MutableState $showTimePicker$delegate;

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is consulted only when the low two bits of i equal 2. A true result calls impl.N()
    // and renders nothing.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
    impl.T(921265174);
    // Only the callback and the picker state are checked with the non-short-circuit |. The show
    // flag is not checked, so a new MutableState alone does not rebuild the cached action.
    boolean changed = impl.g($onTimeChange) | impl.i($timePickerState);
    Function1 onTimeChange = $onTimeChange;
    Oc timePickerState = $timePickerState;
    androidx.compose.runtime.MutableState showTimePicker = $showTimePicker$delegate;
    Object o = impl.H();
    // The stored action is reused unless a check reported a change or the slot still holds
    // Compose's empty sentinel. In those cases a fresh one is built and stored with impl.e0.
    if (changed || o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      o =
          new de.obrevex.podologix.app.DispatchingAction(
              onTimeChange, timePickerState, showTimePicker, 3);
      impl.e0(o);
    }
    Function0 action = (Function0) o;
    impl.p(false);
    // Passes the remembered action and lambda_18 from EditScreenLambdas. The other slots are null
    // or false.
    G8.k(
        action,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        EditScreenLambdas.INSTANCE.getLambda_18$appointments_release(),
        impl,
        805306368,
        510);
  }

  public TimePickerDialogContent(
      Function1 onTimeChange, Oc timePickerState, MutableState showTimePicker) {
    $onTimeChange = onTimeChange;
    $timePickerState = timePickerState;
    $showTimePicker$delegate = showTimePicker;
  }

  /**
   * Static entry point that forwards to the private implementation.
   */
  public static Unit onTimePicked(
      Function1 onTimeChange, Oc timePickerState, MutableState showTimePicker) {
    return onTimePickedAction(onTimeChange, timePickerState, showTimePicker);
  }

  private static final Unit onTimePickedAction(
      Function1 onTimeChange, Oc timePickerState, MutableState showTimePicker) {
    // LocalTime takes hour, minute, second and nanosecond. The first two come from a() and b(),
    // and the rest are zero. Example: a() = 9 and b() = 30 give 09:30:00. Values outside 0..23 or
    // 0..59 make LocalTime throw IllegalArgumentException, and then neither the callback nor the
    // hiding below runs.
    onTimeChange.invoke(
        new LocalTime(timePickerState.a(), timePickerState.b(), 0, 0));
    // Hiding happens after the callback, so the new time is already passed on when the picker
    // closes.
    AppointmentEditScreens.setEndPickerVisible(showTimePicker, false);
    return Unit.INSTANCE;
  }
}
