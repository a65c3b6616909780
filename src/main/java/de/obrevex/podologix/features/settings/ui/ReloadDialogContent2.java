package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.Action0;
import app.functions.SuspendAction;
import kotlin.Unit;

/**
 * Dismiss-button content for the reload dialog; clicking it hides the dialog by writing false into
 * the shared state.
 */
public final class ReloadDialogContent2 implements SuspendAction {
  final F0_2 zeigeNeuladenDialogDelegate;

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((r) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(r $composer, int $changed) {
    if (($changed & 3) == 2 && ((y_2) $composer).x()) {
      ((y_2) $composer).N();
    } else {
      y_2 composerImpl = (y_2) $composer;
      composerImpl.T(1144303434);
      // The handler captures the delegate, so a new delegate instance must produce a new handler
      // rather than a stale remembered one.
      boolean changedInstance = composerImpl.g(this.zeigeNeuladenDialogDelegate);
      final F0_2 dialogState = this.zeigeNeuladenDialogDelegate;
      // Remembered handler, recreated when the captured state changes.
      Object it$iv = composerImpl.H();
      // The slot is empty on first composition, so the handler is always created at least once.
      if (changedInstance || it$iv == r.a.getEmpty()) {
        it$iv = new SettingsClickHandler(dialogState, 21);
        composerImpl.e0(it$iv);
      }
      Action0 onDismiss = (Action0) it$iv;
      // Closes the group opened by T; the two calls must stay paired or the composer's slot table
      // goes out of step.
      composerImpl.p(false);
      G8.k(onDismiss,
          null,
          false,
          null,
          null,
          null,
          null,
          null,
          null,
          SettingsLambdaRegistry.INSTANCE.getLambda_2$settings_release(),
          $composer, 805306368, 510);
    }
  }

  public ReloadDialogContent2(F0_2 zeigeNeuladenDialogDelegate) {
    this.zeigeNeuladenDialogDelegate = zeigeNeuladenDialogDelegate;
  }

  public static Unit hideReloadDialog(F0_2 zeigeNeuladenDialogDelegate) {
    return dismissReloadDialog(zeigeNeuladenDialogDelegate);
  }

  /**
   * Writing false lets any composable reading this state drop the dialog on its next
   * recomposition.
   */
  private static final Unit dismissReloadDialog(F0_2 zeigeNeuladenDialogDelegate) {
    zeigeNeuladenDialogDelegate.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
