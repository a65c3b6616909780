/*
 * Stateless composable lambda, shared through INSTANCE, that passes the change-password dialog
 * title string id through x_2.Q and hands the result to Gb.b, with every other argument left at
 * zero, null or false.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;
import androidx.work.impl.x_2;
import kotlin.Unit;
import app.strings.StringIds;

public final class ChangePasswordDialogTitle implements u2.e_2 {
  public static final ChangePasswordDialogTitle INSTANCE = new ChangePasswordDialogTitle();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    // When the low two bits of $changed equal 2 and the composer is skipping, nothing needs
    // drawing, so the group is closed unchanged.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Gb.b(x_2.Q($composer, StringIds.settings_change_password_dialog_title),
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
          $composer, 0, 0, 131070);
    }
  }
}
