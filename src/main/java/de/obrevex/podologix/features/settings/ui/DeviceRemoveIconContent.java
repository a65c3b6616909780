package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.graphics.vector.h_2;
import androidx.work.impl.x_2;
import app.functions.SuspendAction;
import dimens.Dimens;
import kotlin.Unit;
import materialicons.MaterialIcons;
import resources.StringResources;

/**
 * Icon for the remove-device action; unlike the purely decorative icons it carries a localized
 * description for accessibility.
 */
public final class DeviceRemoveIconContent implements SuspendAction {
  public static final DeviceRemoveIconContent INSTANCE = new DeviceRemoveIconContent();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      int dimens = Dimens.DEFAULT;
      h_2 icon = MaterialIcons.removeIcon();
      String stringResource = x_2.Q($composer, StringResources.settings_devices_remove_action);
      o2_2 compositionLocal = c1_2.a;
      // The tint is read from the current composition local, so it follows the theme in effect
      // where this icon is placed.
      F5.b(icon, stringResource, null, ((Z0) ((y_2) $composer).k(compositionLocal)).w, $composer, 0, 4);
    }
  }
}
