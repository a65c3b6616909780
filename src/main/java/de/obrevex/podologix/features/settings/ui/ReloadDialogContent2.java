/*
 * Composable lambda for the reload dialog's dismiss button, built around a shared Boolean
 * MutableState. Drawing remembers a SettingsClickHandler over that state and passes it to G8.k
 * with a fixed content lambda from SettingsLambdaRegistry. hideReloadDialog is the static path
 * that sets the state to false.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import functions.SuspendAction;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReloadDialogContent2 implements SuspendAction {
  final MutableState zeigeNeuladenDialogDelegate;

  @Override
  public Object invoke(Object o, Object o1) {
    // The first argument must be a Composer and the second a Number; the Number is unboxed to the
    // int $changed mask.
    invoke((Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Composer composerImpl = $composer;
      composerImpl.startReplaceGroup(1144303434);
      boolean changedInstance = composerImpl.changed(this.zeigeNeuladenDialogDelegate);
      final MutableState dialogState = this.zeigeNeuladenDialogDelegate;
      // Remembered handler, recreated when the captured state changes.
      Object it$iv = composerImpl.rememberedValue();
      if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
        it$iv = new SettingsClickHandler(dialogState, 21);
        composerImpl.updateRememberedValue(it$iv);
      }
      Function0 onDismiss = (Function0) it$iv;
      composerImpl.endReplaceGroup();
      // The third argument is the constant false, so nothing in this lambda changes it, whatever
      // the dialog state holds.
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

  public ReloadDialogContent2(MutableState zeigeNeuladenDialogDelegate) {
    this.zeigeNeuladenDialogDelegate = zeigeNeuladenDialogDelegate;
  }

  public static Unit hideReloadDialog(MutableState zeigeNeuladenDialogDelegate) {
    return dismissReloadDialog(zeigeNeuladenDialogDelegate);
  }

  private static final Unit dismissReloadDialog(MutableState zeigeNeuladenDialogDelegate) {
    // Writing the shared state is the whole effect, and any composable reading it recomposes with
    // false.
    zeigeNeuladenDialogDelegate.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
