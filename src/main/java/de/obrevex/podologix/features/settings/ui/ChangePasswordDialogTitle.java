package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import androidx.work.impl.x_2;
import app.functions.SuspendAction;
import kotlin.Unit;
import resources.StringResources;

/**
 * Title text of the change-password dialog; every styling argument is left at its default, and the
 * final mask marks them as such.
 */
public final class ChangePasswordDialogTitle implements SuspendAction {
  public static final ChangePasswordDialogTitle INSTANCE = new ChangePasswordDialogTitle();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      Gb.b(x_2.Q($composer, StringResources.settings_change_password_dialog_title),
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
