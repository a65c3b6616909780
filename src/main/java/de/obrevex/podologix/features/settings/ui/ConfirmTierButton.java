/*
 * Composable confirm button for a tier held in a MutableState as a String. A remembered
 * SwitchAction, built from the callback and that state, is the click handler. confirmTier is the
 * static path that forwards the current value to onConfirm. The button content comes from
 * PaypalTierConfirmButton for the progress flag.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.h_2;
import de.obrevex.podologix.core.ui.components.SwitchAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConfirmTierButton implements u2.e_2 {
  final Function1 onConfirm;
  final boolean inProgress;
  final MutableState selectedTierDelegate;

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Composer composerImpl = $composer;
      composerImpl.startReplaceGroup(-1020805206);
      // Only onConfirm is compared, so a different selectedTierDelegate alone keeps the earlier
      // remembered handler.
      boolean changedInstance = composerImpl.changed(this.onConfirm);
      final Function1 valueCallback = this.onConfirm;
      final MutableState tierState = this.selectedTierDelegate;
      Object it$iv = composerImpl.rememberedValue();
      if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 6, tierState);
        composerImpl.updateRememberedValue(it$iv);
      }
      Function0 onClick = (Function0) it$iv;
      composerImpl.endReplaceGroup();
      // Enablement here depends on inProgress alone, so the button can be clicked whatever the
      // tier state holds.
      G8.b(onClick,
          null,
          !this.inProgress,
          null,
          null,
          null,
          null,
          null,
          null,
          h_2.e(-632113492,
              new PaypalTierConfirmButton(this.inProgress).asLambda(),
              composerImpl),
          composerImpl, 805306368, 506);
    }
  }

  public ConfirmTierButton(Function1 onConfirm, boolean inProgress, MutableState selectedTierDelegate) {
    this.onConfirm = onConfirm;
    this.inProgress = inProgress;
    this.selectedTierDelegate = selectedTierDelegate;
  }

  public static Unit confirmTier(Function1 onConfirm, MutableState selectedTier) {
    return submitTier(onConfirm, selectedTier);
  }

  private static final Unit submitTier(
      Function1 onConfirm,
      MutableState selectedTier) {
    // The value is cast to String without a null check: a null tier reaches onConfirm as null, and
    // a non-String value throws ClassCastException.
    onConfirm.invoke((String) selectedTier.getValue());
    return Unit.INSTANCE;
  }
}
