package de.obrevex.podologix.app;

import androidx.compose.material3.lb;
import androidx.compose.runtime.o2_2;

/**
 * Places the primary-color content in a container filled with a color taken from the current color
 * scheme.
 */
public final class PrimaryColorScaffold implements u2.e_2 {
  final long primaryColor;

  public PrimaryColorScaffold(long primaryColor) {
    this.primaryColor = primaryColor;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((androidx.compose.runtime.r) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(androidx.compose.runtime.r composer, int $changed) {
    // Skips the body when it is unchanged and skippable.
    if (($changed & 3) == 2) {
      androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
      if (composerImpl.x()) {
        composerImpl.N();
        return;
      }
    }
    androidx.compose.ui.u_2 modifier = androidx.compose.ui.u_2.a_3.then(androidx.compose.foundation.layout.P1_2.c);
    o2_2 localColorScheme = androidx.compose.material3.c1_2.a;
    // The 122 default mask leaves the unspecified parameters at their defaults. The child lambda
    // is remembered under a fixed key.
    lb.a(modifier, null, ((androidx.compose.material3.Z0) ((androidx.compose.runtime.y_2) composer).k(localColorScheme)).n, 0L, 0.0F, 0.0F,
        null, androidx.compose.runtime.internal.h_2.e(-1762559912, new PrimaryColorContent(primaryColor), composer), composer, 12582918,
        122);
  }
}
