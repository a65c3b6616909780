/*
 * Composable content that renders f.v with the primary color fixed at construction, skipping when
 * the composer allows it.
 */
package de.obrevex.podologix.app;

public final class PrimaryColorContent implements u2.e_2 {
  final long primaryColor;

  public PrimaryColorContent(long primaryColor) {
    this.primaryColor = primaryColor;
  }

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((androidx.compose.runtime.Composer) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(androidx.compose.runtime.Composer composer, int $changed) {
    // Only when the low two bits equal 2, as for 2 or 6 but not 3 or 7, does it ask whether the
    // composer may skip.
    if (($changed & 3) == 2) {
      if (composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
    }
    // This is the same f.v that ThemedColorContent calls with an AuthService, tracker and lock.
    // Here those three are null and the flags are 0.
    com.github.skydoves.colorpicker.compose.f.v(primaryColor, null, null, null, composer, 0);
  }
}
