/*
 * Stateless composable lambda, shared through INSTANCE, that draws LicenseIcons.icon() through
 * F5.b, with a null second argument and 0L as the fourth.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import dimens.Dimens;
import kotlin.Unit;
import licenseicons.LicenseIcons;

public final class LicenseIconContent implements u2.e_2 {
  public static final LicenseIconContent INSTANCE = new LicenseIconContent();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
    // Skipped when the low two bits of $changed are 2 and the composer allows it, which leaves the
    // previous output in place.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      int dimens = Dimens.DEFAULT;
      F5.b(LicenseIcons.icon(), null, null, 0L, $composer, 48, 12);
    }
  }
}
