package de.obrevex.podologix.features.auth.ui;

import androidx.compose.foundation.layout.P1_2;
import androidx.compose.runtime.n2_2;
import authresources.AuthStringIds;
import de.obrevex.podologix.features.auth.viewmodel.LoginUiState;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2;

/**
 * Draws the email and password fields, each bound to UI state and to its own remembered view model
 * handler.
 */
public final class CredentialsFieldsContent implements u2.e_2 {
    final LoginViewModel2 viewModel;
    final n2_2 uiStateDelegate;

    public CredentialsFieldsContent(LoginViewModel2 viewModel, n2_2 uiStateDelegate) {
        this.viewModel = viewModel;
        this.uiStateDelegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.r) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        if ((changed & 3) != 2 || !((androidx.compose.runtime.y_2) composer).x()) {
            String email = ((LoginUiState) this.uiStateDelegate.getValue()).getEmail();
            LoginViewModel2 model = this.viewModel;
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            // The email and password handlers sit in separate remember groups with distinct keys.
            // Each group must be closed with p(false) before the next one opens.
            composerImpl.T(2059500245);
            boolean modelChanged = composerImpl.i(model);
            Object onEmailChange = composerImpl.H();
            androidx.compose.runtime.q composerCompanion = androidx.compose.runtime.r.a;
            if (modelChanged || onEmailChange == composerCompanion.getEmpty()) {
                onEmailChange = new EmailChangeHandler(model);
                composerImpl.e0(onEmailChange);
            }
            A2.e_2 emailChangeFunction = (A2.e_2) onEmailChange;
            composerImpl.p(false);
            u2.c_2 emailCallback = (u2.c_2) emailChangeFunction;
            String emailLabel = androidx.work.impl.x_2.Q(composerImpl, AuthStringIds.auth_email_label);
            int iconSet = p.c_2.a;
            androidx.compose.ui.graphics.vector.h_2 emailIcon = m.a_2.i();
            androidx.compose.ui.text.input.v_2 keyboardTypes = androidx.compose.ui.text.input.w_2.b;
            int emailKeyboard = keyboardTypes.getEmail_PjHm6EE();
            androidx.compose.ui.text.input.n_2 imeActions = androidx.compose.ui.text.input.o_2.b;
            // The email field uses an email keyboard with Next, which moves focus to the password
            // field.
            com.github.skydoves.colorpicker.compose.f.f(email, emailCallback, emailLabel, emailIcon, emailKeyboard, imeActions.getNext_eUduSuo(), null, false, composerImpl, 221184, 192);
            androidx.compose.ui.r modifier = androidx.compose.ui.u_2.a_3;
            Q.g_2 spacingUnit = Q.h_2.o;
            // Adds a 16-unit gap between the two fields.
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(modifier, 16));
            String password = ((LoginUiState) this.uiStateDelegate.getValue()).getPassword();
            LoginViewModel2 passwordModel = this.viewModel;
            composerImpl.T(2059513144);
            boolean passwordModelChanged = composerImpl.i(passwordModel);
            Object onPasswordChange = composerImpl.H();
            if (passwordModelChanged || onPasswordChange == composerCompanion.getEmpty()) {
                onPasswordChange = new PasswordChangeHandler(passwordModel);
                composerImpl.e0(onPasswordChange);
            }
            A2.e_2 passwordChangeFunction = (A2.e_2) onPasswordChange;
            composerImpl.p(false);
            // The password field is marked true for the trailing flag and uses a Done action. It
            // also uses different change flags (12804096, 64) from the email field, because more
            // of its arguments are passed explicitly.
            com.github.skydoves.colorpicker.compose.f.f(password, (u2.c_2) passwordChangeFunction, androidx.work.impl.x_2.Q(composerImpl, AuthStringIds.auth_password_label), l1.c_2.j(), keyboardTypes.getPassword_PjHm6EE(), imeActions.getDone_eUduSuo(), null, true, composerImpl, 12804096, 64);
        } else {
            ((androidx.compose.runtime.y_2) composer).N();
        }
    }
}
