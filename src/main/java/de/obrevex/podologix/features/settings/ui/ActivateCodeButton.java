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
import kotlin.text.w_2;

/**
 * Confirm button for entering a code; clicking it hands over the trimmed code and clears the
 * input.
 */
public final class ActivateCodeButton implements SuspendAction {

  public static Unit activateCode(ValueCallback onActivate, F0_2 code) {
    return submitCode(onActivate, code);
  }

  private static final Unit submitCode(ValueCallback onActivate, F0_2 code) {
    // The state must hold a String; any other value fails the cast.
    CharSequence charSequence = (String) code.getValue();
    // Surrounding whitespace is trimmed before the callback, so "  AB12 " arrives as "AB12".
    onActivate.invoke(w_2.w0(charSequence).toString());
    // Cleared only after the callback returns; if the callback throws, the input keeps the entered
    // text.
    code.setValue("");
    return Unit.INSTANCE;
  }

  final boolean inProgress;
  final boolean isCodeValid;
  final ValueCallback onActivate;
  final F0_2 codeDelegate;

  public ActivateCodeButton(
          ValueCallback onActivate,
          boolean isCodeValid,
          boolean inProgress,
          F0_2 codeDelegate
  ) {
    this.onActivate = onActivate;
    this.isCodeValid = isCodeValid;
    this.inProgress = inProgress;
    this.codeDelegate = codeDelegate;
  }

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
      composerImpl.T(-518341835);
      // Only onActivate is checked for changes; a new codeDelegate instance alone does not rebuild
      // the remembered handler.
      boolean changedInstance = composerImpl.g(this.onActivate);
      final ValueCallback valueCallback = this.onActivate;
      final F0_2 codeState = this.codeDelegate;
      Object it$iv = composerImpl.H();
      if (changedInstance || it$iv == r.a.getEmpty()) {
        it$iv = new SwitchAction(valueCallback, 5, codeState);
        composerImpl.e0(it$iv);
      }
      Action0 onClick = (Action0) it$iv;
      composerImpl.p(false);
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
              new ActivateButtonContent2(this.inProgress),
              composerImpl),
          composerImpl, 805306368, 506);
    }
  }
}
