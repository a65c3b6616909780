package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.Action0;
import app.functions.SuspendAction;
import app.functions.ValueCallback;
import de.obrevex.podologix.core.ui.components.SwitchAction;
import kotlin.Unit;

/**
 * Confirm button for choosing a PayPal tier; clicking it passes the selected tier on as a string.
 */
public final class ConfirmTierButton implements SuspendAction {
  final ValueCallback onConfirm;
  final boolean inProgress;
  final F0_2 selectedTierDelegate;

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
      composerImpl.T(-1020805206);
      // Only onConfirm is checked; a new selectedTierDelegate instance alone keeps the old handler
      // and its old state.
      boolean changedInstance = composerImpl.g(this.onConfirm);
      final ValueCallback valueCallback = this.onConfirm;
      final F0_2 tierState = this.selectedTierDelegate;
      Object it$iv = composerImpl.H();
      if (changedInstance || it$iv == r.a.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 6, tierState);
        composerImpl.e0(it$iv);
      }
      Action0 onClick = (Action0) it$iv;
      composerImpl.p(false);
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
              new PaypalTierConfirmButton(this.inProgress),
              composerImpl),
          composerImpl, 805306368, 506);
    }
  }

  public ConfirmTierButton(ValueCallback onConfirm, boolean inProgress, F0_2 selectedTierDelegate) {
    this.onConfirm = onConfirm;
    this.inProgress = inProgress;
    this.selectedTierDelegate = selectedTierDelegate;
  }

  public static Unit confirmTier(ValueCallback onConfirm, F0_2 selectedTier) {
    return submitTier(onConfirm, selectedTier);
  }

  private static final Unit submitTier(
      ValueCallback onConfirm,
      F0_2 selectedTier) {
    // The selected value is forwarded unchecked; a null tier is passed through as null.
    onConfirm.invoke((String) selectedTier.getValue());
    return Unit.INSTANCE;
  }
}
