/*
 * Draws the house-visit appointment type label, resolved through x_2.Q from
 * appointment_type_house_visit, using Gb.b. All other styling slots are null, zero or false. It
 * holds no state, so INSTANCE is shared by every caller.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class HouseVisitTypeLabel implements Function2 {
  public static final HouseVisitTypeLabel INSTANCE = new HouseVisitTypeLabel();

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() runs only when i & 3 equals 2. Example: 10 (binary 1010) qualifies and 9 does not.
    // A true result calls impl.N() and skips the label.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    Gb.b(
        androidx.work.impl.x_2.Q(composer, StringResources.appointment_type_house_visit),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        131070);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
