package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;
import app.functions.Action0;
import app.functions.SuspendAction;
import app.functions.ValueCallback;
import de.obrevex.podologix.core.license.domain.LicenseOption;
import de.obrevex.podologix.core.ui.components.SwitchAction;
import kotlin.Unit;

/**
 * Confirm button for choosing a license option; it can only be used once an option is selected.
 */
public final class ConfirmSelectionButton implements SuspendAction {
  final F0_2 ausgewaehltDelegate;
  final ValueCallback onConfirm;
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
      y_2 composerImpl = (y_2) $composer;
      composerImpl.T(393847695);
      // The bitwise or makes sure both change checks run, so the composer records both values on
      // every pass.
      boolean changedInstance = composerImpl.g(this.ausgewaehltDelegate)
          | composerImpl.g(this.onConfirm);
      final ValueCallback valueCallback = this.onConfirm;
      final F0_2 selectionState = this.ausgewaehltDelegate;
      Object it$iv = composerImpl.H();
      if (changedInstance || it$iv == r.a.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 2, selectionState);
        composerImpl.e0(it$iv);
      }
      Action0 onClick = (Action0) it$iv;
      composerImpl.p(false);
      // Needs both idle state and a non-null selection; with nothing selected the button stays
      // disabled.
      boolean enabled = !this.inProgress && (LicenseOption) this.ausgewaehltDelegate.getValue() != null;
      ConfirmButtonContent buttonContent = new ConfirmButtonContent(this.inProgress);
      G8.b(onClick,
          null,
          enabled,
          null,
          null,
          null,
          null,
          null,
          null,
          h_2.e(-1138034110, buttonContent, composerImpl),
          composerImpl, 805306368, 506);
    }
  }

  public ConfirmSelectionButton(F0_2 ausgewaehltDelegate, ValueCallback onConfirm, boolean inProgress) {
    this.ausgewaehltDelegate = ausgewaehltDelegate;
    this.onConfirm = onConfirm;
    this.inProgress = inProgress;
  }

  public static Unit confirmSelection(ValueCallback onConfirm, F0_2 selectedOption) {
    return submitSelection(onConfirm, selectedOption);
  }

  private static final Unit submitSelection(ValueCallback onConfirm, F0_2 selectedOption) {
    LicenseOption value = (LicenseOption) selectedOption.getValue();
    // Checked again at click time because the selection can be cleared after the enabled state was
    // computed, and a null would otherwise reach the callback.
    if (value != null) {
      onConfirm.invoke(value);
    }

    return Unit.INSTANCE;
  }
}
