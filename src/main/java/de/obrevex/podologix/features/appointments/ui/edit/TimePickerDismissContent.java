/*
 * Builds the composable for the time picker's dismiss button. It remembers an
 * ActionHandlerFunction with tag 18 around the show flag and passes it to G8.k with lambda_19.
 * onTimePickerDismissed only hides the picker and calls no time callback.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimePickerDismissContent implements Function2 {
  final MutableState $showTimePicker$delegate;

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is checked only when i & 3 equals 2. Example: 2 qualifies and 3 does not. A true
    // result calls impl.N() and skips the button.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
    impl.T(921275736);
    MutableState showTimePicker = $showTimePicker$delegate;
    Object o = impl.H();
    // Only the empty sentinel triggers building, with no change check. The first action built
    // stays cached even if a different MutableState is passed in later.
    if (o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      o = new de.obrevex.podologix.app.ActionHandlerFunction(showTimePicker, 18);
      impl.e0(o);
    }
    Function0 action = (Function0) o;
    impl.p(false);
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
        EditScreenLambdas.INSTANCE.getLambda_19$appointments_release(),
        impl,
        805306374,
        510);
  }

  public TimePickerDismissContent(MutableState showTimePicker) {
    $showTimePicker$delegate = showTimePicker;
  }

  /**
   * Static entry point that forwards to the private implementation.
   */
  public static Unit onTimePickerDismissed(MutableState showTimePicker) {
    return onTimePickerDismissedAction(showTimePicker);
  }

  /**
   * Hides the picker through setEndPickerVisible and invokes no callback.
   */
  private static final Unit onTimePickerDismissedAction(MutableState showTimePicker) {
    AppointmentEditScreens.setEndPickerVisible(showTimePicker, false);
    return Unit.INSTANCE;
  }
}
