/*
 * Draws the save action icon from ActionIconProvider, with description text resolved through x_2.Q
 * from appointment_action_save, using F5.b. It is stateless, so the single INSTANCE is shared.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import icons.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import symbols.ActionIconProvider;

public final class SaveActionButton implements Function2 {
  public static final SaveActionButton INSTANCE = new SaveActionButton();

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is checked only when the low two bits of i are 2, so 2 qualifies and 1 does not. A
    // true result calls impl.N() and the icon is not drawn.
    if ((i & 3) == 2) {
      androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
      if (impl.x()) {
        impl.N();
        return;
      }
    }
    // touches the icon set before the icon is fetched
    int iconStyle = IconSet.style;
    F5.b(
        ActionIconProvider.getIcon(),
        androidx.work.impl.x_2.Q(composer, StringResources.appointment_action_save),
        null,
        0L,
        composer,
        0,
        12);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
