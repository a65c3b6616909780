/*
 * Stateless composable lambda, shared through INSTANCE, that draws MaterialIcons.removeIcon()
 * through F5.b, with the devices remove-action string as the second argument and a long taken from
 * the current ColorScheme.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.material3.c1_2;
import androidx.work.impl.x_2;
import dimens.Dimens;
import kotlin.Unit;
import materialicons.MaterialIcons;

public final class DeviceRemoveIconContent implements u2.e_2 {
  public static final DeviceRemoveIconContent INSTANCE = new DeviceRemoveIconContent();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      int dimens = Dimens.DEFAULT;
      androidx.compose.ui.graphics.vector.ImageVector icon = MaterialIcons.removeIcon();
      String stringResource = x_2.Q($composer, app.strings.StringIds.settings_devices_remove_action);
      // The ColorScheme is read by consuming the composition local c1_2.a. obf.ComposeKt.getW then
      // yields the long passed as F5.b's fourth argument, so it follows whatever scheme the
      // composition provides.
      androidx.compose.runtime.ProvidableCompositionLocal compositionLocal = c1_2.a;
      F5.b(icon, stringResource, null, obf.ComposeKt.getW((androidx.compose.material3.ColorScheme) $composer.consume(compositionLocal)), $composer, 0, 4);
    }
  }
}
