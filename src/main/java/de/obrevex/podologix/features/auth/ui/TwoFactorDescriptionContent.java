package de.obrevex.podologix.features.auth.ui;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.material3.Gb;
import androidx.compose.material3.Wc;
import androidx.compose.material3.Yc;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.ui.text.h1_2;
import authresources.AuthStringIds;
import de.obrevex.podologix.features.auth.viewmodel.LoginUiState;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2;

/**
 * Draws the two-factor description and the code input. It reads the code from the UI state and
 * sends edits to the view model.
 */
public final class TwoFactorDescriptionContent implements u2.e_2 {
    final LoginViewModel2 viewModel;
    final n2_2 uiStateDelegate;

    public TwoFactorDescriptionContent(LoginViewModel2 viewModel, n2_2 uiStateDelegate) {
        this.viewModel = viewModel;
        this.uiStateDelegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // Skips and keeps the prior output only when the flags report no change and the composer
        // allows skipping.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.y_2) composer).x()) {
            String description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_two_factor_description);
            o2_2 typographyLocal = Yc.a;
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            h1_2 textStyle = ((Wc) composerImpl.k(typographyLocal)).k;
            long textColor = ((Z0) composerImpl.k(c1_2.a)).s;
            int centerAlign = androidx.compose.ui.text.style.y_2.b.getCenter_e0LSkKk();
            // Mask 65018 leaves the text, color, alignment and style as explicit arguments. Every
            // other parameter uses its default.
            Gb.b(description, null, textColor, 0L, null, null, null, 0L, null, new androidx.compose.ui.text.style.y_2(centerAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
            androidx.compose.ui.r modifier = androidx.compose.ui.u_2.a_3;
            Q.g_2 spacingUnit = Q.h_2.o;
            // Inserts a 16-unit spacer between the description and the code field.
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16));
            String twoFactorCode = ((LoginUiState) this.uiStateDelegate.getValue()).getTwoFactorCode();
            LoginViewModel2 model = this.viewModel;
            // The group key must match the p(false) end call below. Moving either call would
            // unbalance the group structure.
            composerImpl.T(2059438365);
            boolean modelChanged = composerImpl.i(model);
            Object onCodeChange = composerImpl.H();
            // Builds the handler again only when the view model instance changes, or on first
            // composition. Otherwise the remembered handler is reused, so the field does not see a
            // new callback on every recomposition.
            if (modelChanged || onCodeChange == androidx.compose.runtime.r.a.getEmpty()) {
                onCodeChange = new TwoFactorCodeChangeHandler(model);
                composerImpl.e0(onCodeChange);
            }
            A2.e_2 codeChangeFunction = (A2.e_2) onCodeChange;
            composerImpl.p(false);
            u2.c_2 codeChangeCallback = (u2.c_2) codeChangeFunction;
            String codeLabel = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_two_factor_code_label);
            int iconSet = p.c_2.a;
            // Uses the number-password keyboard with a Done action, so the code is entered as
            // masked digits and the form ends here.
            com.github.skydoves.colorpicker.compose.f.f(twoFactorCode, codeChangeCallback, codeLabel, m2.b_2.k(), androidx.compose.ui.text.input.w_2.b.getNumberPassword_PjHm6EE(), androidx.compose.ui.text.input.o_2.b.getDone_eUduSuo(), null, false, composer, 221184, 192);
        } else {
            ((androidx.compose.runtime.y_2) composer).N();
        }
    }
}
