/*
 * Draws the delete-confirmation icon from BehandlungseintragCrypto. Its description text comes
 * from x_2.Q for appointment_delete_confirm, and its color is the w field of the Z0 that impl.k
 * returns for c1_2.a. It is stateless, so INSTANCE is shared.
 */
package de.obrevex.podologix.features.appointments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.Composer;
import graphics.BehandlungseintragCrypto;
import icons.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import resources.StringResources;

public final class DeleteConfirmIcon implements Function2 {
  public static final DeleteConfirmIcon INSTANCE = new DeleteConfirmIcon();

  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // impl.x() is checked only when i & 3 equals 2. Example: i = 2 qualifies, i = 3 does not. If
    // it returns true, impl.N() is called and F5.b is skipped.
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
        BehandlungseintragCrypto.getIcon(),
        androidx.work.impl.x_2.Q(composer, StringResources.appointment_delete_confirm),
        null,
        ((Z0)
                ((androidx.compose.runtime.ComposerImpl) composer)
                    .k(c1_2.a))
            .w,
        composer,
        0,
        4);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    invoke((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
