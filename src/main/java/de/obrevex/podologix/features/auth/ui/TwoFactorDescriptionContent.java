/*
 * Renders the two-factor step of the login form. It draws a centred description text, then calls
 * b_2.e with a 16-unit P1_2.d modifier, then draws a numeric code field. The code field shows the
 * current twoFactorCode from uiStateDelegate. Edits go to LoginViewModel2 through a
 * TwoFactorCodeChangeHandler remembered in a composer slot.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.material3.Gb;
import androidx.compose.material3.Yc;
import androidx.compose.material3.c1_2;
import authresources.AuthStringIds;
import de.obrevex.podologix.features.auth.viewmodel.LoginUiState;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2;

public final class TwoFactorDescriptionContent implements kotlin.jvm.functions.Function2 {
    final LoginViewModel2 viewModel;
    final androidx.compose.runtime.State uiStateDelegate;

    public TwoFactorDescriptionContent(LoginViewModel2 viewModel, androidx.compose.runtime.State uiStateDelegate) {
        this.viewModel = viewModel;
        this.uiStateDelegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            String description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_two_factor_description);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = Yc.a;
            androidx.compose.runtime.Composer composerImpl = composer;
            // The text style is the bodyMedium entry of the Typography read through consume on
            // Yc.a, so it follows the surrounding provider.
            androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            long textColor = obf.ComposeKt.getS((androidx.compose.material3.ColorScheme) composerImpl.consume(c1_2.a));
            int centerAlign = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk();
            Gb.b(description, null, textColor, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.y_2.box(centerAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.u_2.a_3;
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16));
            String twoFactorCode = ((LoginUiState) this.uiStateDelegate.getValue()).getTwoFactorCode();
            LoginViewModel2 model = this.viewModel;
            composerImpl.startReplaceGroup(2059438365);
            // A new handler is created when the view model instance differs from the one recorded
            // in this slot, or on first composition, when the slot holds the empty marker.
            boolean modelChanged = composerImpl.changedInstance(model);
            Object onCodeChange = composerImpl.rememberedValue();
            if (modelChanged || onCodeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onCodeChange = new TwoFactorCodeChangeHandler(model);
                composerImpl.updateRememberedValue(onCodeChange);
            }
            kotlin.Function codeChangeFunction = (kotlin.Function) onCodeChange;
            composerImpl.endReplaceGroup();
            kotlin.jvm.functions.Function1 codeChangeCallback = (kotlin.jvm.functions.Function1) codeChangeFunction;
            String codeLabel = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_two_factor_code_label);
            int iconSet = icons.IconStyle.value;
            // The field uses the NumberPassword keyboard, the Done IME action and the icon from
            // m2.b_2.k(). Its eighth argument is false, as for the email field in
            // CredentialsFieldsContent.
            com.github.skydoves.colorpicker.compose.f.f(twoFactorCode, codeChangeCallback, codeLabel, m2.b_2.k(), androidx.compose.ui.text.input.w_2.b.getNumberPassword_PjHm6EE(), androidx.compose.ui.text.input.o_2.b.getDone_eUduSuo(), null, false, composer, 221184, 192);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
