/*
 * Composable that calls lb.a with a chained modifier, a color derived from the current
 * ColorScheme, and PrimaryColorContent as content, handing on the captured primary color.
 */
package de.obrevex.podologix.app;

import androidx.compose.material3.lb;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PrimaryColorScaffold implements u2.e_2 {
  final long primaryColor;

  public PrimaryColorScaffold(long primaryColor) {
    this.primaryColor = primaryColor;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int $changed) {
    // Same skip rule as PrimaryColorContent: only a low-bit pair of 2 lets a skipping composer
    // jump to the group end.
    if (($changed & 3) == 2) {
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
    }
    androidx.compose.ui.Modifier modifier = androidx.compose.ui.u_2.a_3.then(androidx.compose.foundation.layout.P1_2.c);
    ProvidableCompositionLocal localColorScheme = androidx.compose.material3.c1_2.a;
    // The ColorScheme is read from the composition local on each run, so a changed scheme reaches
    // getN. The content is built through h_2.e with a fixed key and a new PrimaryColorContent
    // every time.
    lb.a(modifier, null, obf.ComposeKt.getN((androidx.compose.material3.ColorScheme) composer.consume(localColorScheme)), 0L, 0.0F, 0.0F,
        null, androidx.compose.runtime.internal.h_2.e(-1762559912, new PrimaryColorContent(primaryColor), composer), composer, 12582918,
        122);
  }
}
