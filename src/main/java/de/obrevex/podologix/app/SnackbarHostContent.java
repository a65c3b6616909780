/*
 * Composable slot that renders G8.j with the snackbar host state captured at construction.
 */
package de.obrevex.podologix.app;

import androidx.compose.material3.G8;
import androidx.compose.material3.Na;

public final class SnackbarHostContent implements u2.e_2 {
  final Na snackbarHostState;

  public SnackbarHostContent(Na snackbarHostState) {
    this.snackbarHostState = snackbarHostState;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((androidx.compose.runtime.r) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(androidx.compose.runtime.r composer, int $changed) {
    if (($changed & 3) == 2) {
      // The skip check goes through y_2's x() and N() after a cast, so the composer passed in must
      // be a y_2 or the cast throws.
      androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
      if (composerImpl.x()) {
        composerImpl.N();
        return;
      }
    }
    // The same captured state object is handed over on every composition.
    G8.j(snackbarHostState, null, null, composer, 6, 6);
  }
}
