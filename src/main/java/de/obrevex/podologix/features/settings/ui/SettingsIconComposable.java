package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.F5;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.SuspendAction;
import dimens.Dimens;
import icons.Icons;
import kotlin.Unit;

/**
 * Composable content that draws the default icon with no content description, so accessibility
 * services treat it as decorative.
 */
public final class SettingsIconComposable implements SuspendAction {
  public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    // Skip recomposition when nothing changed and the composer allows skipping.
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      // Read but never passed on; the icon call takes no size from it.
      int dimens = Dimens.DEFAULT;
      F5.b(Icons.icon(), null, null, 0L, $composer, 48, 12);
    }
  }
}
