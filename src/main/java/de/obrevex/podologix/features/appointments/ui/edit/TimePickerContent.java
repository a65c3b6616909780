/*
 * Renders the time picker by passing the state captured at construction to Jc.g. All other
 * arguments are fixed.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Jc;
import androidx.compose.material3.Oc;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
  final Oc $timePickerState;

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is consulted only when i & 3 equals 2. Example: 6 qualifies and 4 does not. A true
    // result calls impl.N() and skips Jc.g.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    Jc.g(0, 0, 14, null, $timePickerState, composer, null);
  }

  /**
   * The state is held for the object's lifetime, so every render uses the same picker state.
   */
  public TimePickerContent(Oc timePickerState) {
    $timePickerState = timePickerState;
  }
}
