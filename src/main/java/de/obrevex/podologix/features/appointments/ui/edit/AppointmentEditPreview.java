/*
 * Composable preview content that draws the appointment icon from ExceptionFilter through
 * AppointmentEditScreens.AppointmentIcon. It holds no state, so the single INSTANCE is shared by
 * every caller.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.runtime.Composer;
import icons.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.ExceptionFilter;

public final class AppointmentEditPreview implements Function2 {
  public static final AppointmentEditPreview INSTANCE = new AppointmentEditPreview();

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is consulted only when the low two bits of i are exactly 2. If it returns true,
    // impl.N() is called and the icon is not drawn. Example: i = 6 (binary 110) passes the bit
    // test, while i = 1 does not.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    // touches the icon set before the icon is fetched
    int iconStyle = IconSet.style;
    AppointmentEditScreens.AppointmentIcon(ExceptionFilter.getIcon(), composer, 0);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    // Function2 bridge that unboxes the Number flag and delegates. A first argument that is not a
    // Composer throws ClassCastException.
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
