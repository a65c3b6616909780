package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.Action0;
import app.functions.SuspendAction;
import kotlin.Unit;

/**
 * Dismiss button of an info dialog; disabled while inProgress is true so the dialog cannot be
 * closed halfway through.
 */
public final class InfoDismissDialog implements SuspendAction {
  final Action0 onDismiss;
  final boolean inProgress;

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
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

  public InfoDismissDialog(Action0 onDismiss, boolean inProgress) {
    this.onDismiss = onDismiss;
    this.inProgress = inProgress;
  }
}
