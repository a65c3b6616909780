/*
 * Draws the code activation button as a composable lambda; on click, it hands the entered code to
 * a callback and clears the field. Drawing uses the two flags to set enablement and to choose the
 * content. A remembered SwitchAction, built from the callback and the code state, serves as the
 * click handler. activateCode is the static entry that performs the submit.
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
import kotlin.text.w_2;

public final class ActivateCodeButton implements u2.e_2 {

  public static Unit activateCode(Function1 onActivate, MutableState code) {
    return submitCode(onActivate, code);
  }

  /**
   * Order matters: onActivate receives the w_2.w0 result of the current text before the state is
   * set to the empty string, so clearing first would submit an empty code.
   */
  private static final Unit submitCode(Function1 onActivate, MutableState code) {
    CharSequence charSequence = (String) code.getValue();
    onActivate.invoke(w_2.w0(charSequence).toString());
    code.setValue("");
    return Unit.INSTANCE;
  }

  final boolean inProgress;
  final boolean isCodeValid;
  final Function1 onActivate;
  final MutableState codeDelegate;

  public ActivateCodeButton(
          Function1 onActivate,
          boolean isCodeValid,
          boolean inProgress,
          MutableState codeDelegate
  ) {
    this.onActivate = onActivate;
    this.isCodeValid = isCodeValid;
    this.inProgress = inProgress;
    this.codeDelegate = codeDelegate;
  }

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
      composerImpl.startReplaceGroup(-518341835);
      // Only onActivate is compared, so the remembered handler is rebuilt when the callback
      // changes but not when codeDelegate alone is a different object.
      boolean changedInstance = composerImpl.changed(this.onActivate);
      final Function1 valueCallback = this.onActivate;
      final MutableState codeState = this.codeDelegate;
      Object it$iv = composerImpl.rememberedValue();
      if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 5, codeState);
        composerImpl.updateRememberedValue(it$iv);
      }
      Function0 onClick = (Function0) it$iv;
      composerImpl.endReplaceGroup();
      // Clickable only while the code is valid and nothing is in progress: a valid code with
      // inProgress true gives true && false, which is false, so a running activation blocks a
      // second submit.
      G8.b(onClick,
          null,
          this.isCodeValid && !this.inProgress,
          null,
          null,
          null,
          null,
          null,
          null,
          h_2.e(-1551632791,
              ActivateButtonContentKt.activateButtonContent(this.inProgress),
              composerImpl),
          composerImpl, 805306368, 506);
    }
  }
}
