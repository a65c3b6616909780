/*
 * Stateless composable lambda, shared through INSTANCE, that draws PasswordFieldIcon.get() through
 * F5.b, with a null second argument and 0L as the fourth.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;
import dimens.Dimens;
import kotlin.Unit;

public final class SettingsIconComposable implements u2.e_2 {
  public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

  @Override
  public Object invoke(Object o, Object o1) {
    // Unboxes the Number argument to the int $changed mask; a first argument that is not a
    // Composer fails the cast.
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    // Skip recomposition when nothing changed and the composer allows skipping.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      int dimens = Dimens.DEFAULT;
      F5.b(passwordicon.PasswordFieldIcon.get(), null, null, 0L, $composer, 48, 12);
    }
  }
}
