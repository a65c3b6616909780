/*
 * Composable confirm button for a LicenseOption choice held in a MutableState. Drawing computes
 * enablement from the progress flag and from whether a choice exists. It also remembers a
 * SwitchAction, built from the callback and that state, as the click handler. confirmSelection is
 * the static submit path, which forwards the chosen option to onConfirm only when one is set.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.Composer;
import de.obrevex.podologix.core.license.domain.LicenseOption;
import de.obrevex.podologix.core.ui.components.SwitchAction;
import kotlin.Unit;

public final class ConfirmSelectionButton implements u2.e_2 {
  final MutableState ausgewaehltDelegate;
  final kotlin.jvm.functions.Function1 onConfirm;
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
      Composer composerImpl = $composer;
      composerImpl.startReplaceGroup(393847695);
      // Both the selection state object and the callback are compared, and a change in either
      // rebuilds the remembered handler. The non-short-circuit | makes sure both changed calls
      // always run, so the slots they read stay in the same order.
      boolean changedInstance = composerImpl.changed(this.ausgewaehltDelegate)
          | composerImpl.changed(this.onConfirm);
      final kotlin.jvm.functions.Function1 valueCallback = this.onConfirm;
      final MutableState selectionState = this.ausgewaehltDelegate;
      Object it$iv = composerImpl.rememberedValue();
      if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 2, selectionState);
        composerImpl.updateRememberedValue(it$iv);
      }
      kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) it$iv;
      composerImpl.endReplaceGroup();
      // Enabled only when idle with an option picked: inProgress false with a null selection gives
      // false, and so does inProgress true with any selection.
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

  public ConfirmSelectionButton(MutableState ausgewaehltDelegate, kotlin.jvm.functions.Function1 onConfirm, boolean inProgress) {
    this.ausgewaehltDelegate = ausgewaehltDelegate;
    this.onConfirm = onConfirm;
    this.inProgress = inProgress;
  }

  public static Unit confirmSelection(kotlin.jvm.functions.Function1 onConfirm, MutableState selectedOption) {
    return submitSelection(onConfirm, selectedOption);
  }

  private static final Unit submitSelection(kotlin.jvm.functions.Function1 onConfirm, MutableState selectedOption) {
    LicenseOption value = (LicenseOption) selectedOption.getValue();
    // A null selection leaves onConfirm uncalled, so a click with nothing chosen only returns
    // Unit.
    if (value != null) {
      onConfirm.invoke(value);
    }

    return Unit.INSTANCE;
  }
}
