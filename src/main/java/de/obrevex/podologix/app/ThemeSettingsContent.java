/*
 * Composable that looks up StatusBarViewModel from the current ViewModelStoreOwner, turns its
 * primary-color flow into a State via a.a_2.m, and parses the stored string into a packed color.
 * That color themes SwitchColorsContent and is also captured by PrimaryColorScaffold, which passes
 * it on to PrimaryColorContent. As a result, one color value serves the whole subtree in each
 * composition.
 */
package de.obrevex.podologix.app;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ThemeSettingsContent implements u2.e_2 {
  public static final ThemeSettingsContent INSTANCE = new ThemeSettingsContent();

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((Composer) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(Composer $composer, int $changed) {
    if (($changed & 3) == 2) {
      // Skips only when the low two bits equal 2 and the composer reports it may skip.
      if ($composer.getSkipping()) {
        $composer.skipToGroupEnd();
        return;
      }
    }
    Composer composer = $composer;
    // Both replace groups opened here are closed, inner first, right after the view model lookup.
    // A start without its matching end would leave the composer's groups unbalanced.
    composer.startReplaceGroup(1890788296);
    androidx.lifecycle.ViewModelStoreOwner viewModelStoreOwner = p0.b_2.a(composer);
    // Fails before any factory or view model is created when no ViewModelStoreOwner is present in
    // the composition.
    if (viewModelStoreOwner == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          .toString());
    }
    androidx.lifecycle.ViewModelProvider.Factory factory =
        com.github.skydoves.colorpicker.compose.f.J(viewModelStoreOwner, composer);
    composer.startReplaceGroup(1729797275);
    // Owners with a default factory supply their own creation extras; all others get
    // CreationExtras.Empty.
    androidx.lifecycle.viewmodel.CreationExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    androidx.lifecycle.ViewModel viewModel = kotlinx.serialization.json.internal.W_2.r(
        StatusBarViewModel.class, viewModelStoreOwner, factory, extras, composer);
    composer.endReplaceGroup();
    composer.endReplaceGroup();
    // Falls back to the default primary color when the stored value cannot be parsed.
    androidx.compose.ui.graphics.Color parsedColor = colorscheme.ColorPalette.parseColorOrNull(
        invoke$lambda$0(a.a_2.m(((StatusBarViewModel) viewModel).getPrimaryColorFlow(), composer)));
    // Held as a packed long so one value can be boxed for SwitchColorsContent and captured by
    // PrimaryColorScaffold.
    long primaryColor;
    if (parsedColor != null) {
      primaryColor = obf.ComposeKt.packed(parsedColor);
    } else {
      primaryColor = colorscheme.ColorPalette.primaryBlue;
    }
    // SwitchColorsContent gets the boxed primary color and, as content, PrimaryColorScaffold
    // wrapped with a fixed key, so both use the same color.
    colorscheme.ColorSchemeDefaults.SwitchColorsContent(false, false, obf.ComposeKt.boxColor(primaryColor), null,
        new androidx.compose.runtime.internal.g_2(-52744301, androidx.compose.runtime.internal.h_2.e(-52744301, new PrimaryColorScaffold(primaryColor), composer), true),
        composer, 24576, 11);
  }

  /**
   * Reads the state's current value, which must be a String or null, or the cast throws.
   */
  private static final String invoke$lambda$0(State state) {
    return (String) state.getValue();
  }
}
