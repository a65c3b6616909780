package de.obrevex.podologix.app;

import androidx.compose.runtime.n2_2;

/**
 * Loads the status-bar view model, turns its stored primary color into the app theme, and renders
 * the scaffold inside that theme.
 */
public final class ThemeSettingsContent implements u2.e_2 {
  public static final ThemeSettingsContent INSTANCE = new ThemeSettingsContent();

  @Override
  public Object invoke(Object object, Object object2) {
    invoke((androidx.compose.runtime.r) object, ((Number) object2).intValue());
    return j2.L_2.a;
  }

  public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
    // Skips the whole body when it is unchanged and skippable.
    if (($changed & 3) == 2) {
      androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) $composer;
      if (composerImpl.x()) {
        composerImpl.N();
        return;
      }
    }
    androidx.compose.runtime.y_2 composer = (androidx.compose.runtime.y_2) $composer;
    composer.U(1890788296);
    androidx.lifecycle.M0_2 viewModelStoreOwner = p0.b_2.a(composer);
    // A view model cannot be created without an owner, so this fails fast instead of rendering
    // with no state.
    if (viewModelStoreOwner == null) {
      throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
          .toString());
    }
    dagger.hilt.android.internal.lifecycle.i_2 factory =
        com.github.skydoves.colorpicker.compose.f.J(viewModelStoreOwner, composer);
    composer.U(1729797275);
    // Owners that provide their own creation extras pass them on. All other owners use the empty
    // default extras.
    o0.c_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.q
        ? ((androidx.lifecycle.q) viewModelStoreOwner).c()
        : o0.a_2.INSTANCE;
    androidx.lifecycle.z0_2 viewModel = kotlinx.serialization.json.internal.W_2.r(
        StatusBarViewModel.class, viewModelStoreOwner, factory, extras, composer);
    // Closes the two groups opened by the U calls above. Both open and close must stay paired.
    composer.p(false);
    composer.p(false);
    // Falls back to the default primary color when the stored value cannot be parsed.
    androidx.compose.ui.graphics.B_2 parsedColor = theme.ThemeColors.parseColor(
        invoke$lambda$0(a.a_2.m(((StatusBarViewModel) viewModel).primaryColorFlow, composer)));
    long primaryColor;
    if (parsedColor != null) {
      primaryColor = parsedColor.a;
    } else {
      primaryColor = theme.ThemeColors.DEFAULT_PRIMARY_COLOR;
    }
    // The same resolved color goes to both the theme and the scaffold, so the two always agree.
    theme.ThemeKt.AppTheme(false, false, new androidx.compose.ui.graphics.B_2(primaryColor), null,
        androidx.compose.runtime.internal.h_2.e(-52744301, new PrimaryColorScaffold(primaryColor), composer),
        composer, 24576, 11);
  }

  private static final String invoke$lambda$0(n2_2 state) {
    return (String) state.getValue();
  }
}
