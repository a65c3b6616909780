/*
 * Composable lambda for a dialog dismiss button that forwards onDismiss to G8.k, along with
 * !inProgress and the fixed content lambda from SettingsDialogSingletons.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class InfoDismissDialog implements u2.e_2 {
  final kotlin.jvm.functions.Function0 onDismiss;
  final boolean inProgress;

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The third argument is false while inProgress is true. onDismiss goes through as given,
      // with nothing remembered, so a new callback takes effect on the next draw.
      G8.k(this.onDismiss,
          null,
          !this.inProgress,
          null,
          null,
          null,
          null,
          null,
          null,
          SettingsDialogSingletons.INSTANCE.getLambda_1$settings_release(),
          $composer, 805306368, 506);
    }
  }

  public InfoDismissDialog(kotlin.jvm.functions.Function0 onDismiss, boolean inProgress) {
    this.onDismiss = onDismiss;
    this.inProgress = inProgress;
  }
}
