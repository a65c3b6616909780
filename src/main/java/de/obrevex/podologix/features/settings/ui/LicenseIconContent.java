package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.SuspendAction;
import dimens.Dimens;
import kotlin.Unit;
import licenseicons.LicenseIcons;

/**
 * Decorative license icon with no content description; the default dimension is read but never
 * used.
 */
public final class LicenseIconContent implements SuspendAction {
  public static final LicenseIconContent INSTANCE = new LicenseIconContent();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      // Read but never passed to the icon call.
      int dimens = Dimens.DEFAULT;
      F5.b(LicenseIcons.icon(), null, null, 0L, $composer, 48, 12);
    }
  }
}
