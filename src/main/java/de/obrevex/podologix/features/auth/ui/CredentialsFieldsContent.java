/*
 * Renders the email and password inputs of the login form. Each composition reads the current
 * LoginUiState from uiStateDelegate and draws the email field through f.f. It then calls b_2.e
 * with a 16-unit P1_2.d modifier and draws the password field through f.f. Edits to either field
 * go to LoginViewModel2 through handlers that are remembered per composer slot and rebuilt only
 * when the view model instance changes.
 */
package de.obrevex.podologix.features.auth.ui;

import androidx.compose.foundation.layout.P1_2;
import authresources.AuthStringIds;
import de.obrevex.podologix.features.auth.viewmodel.LoginUiState;
import de.obrevex.podologix.features.auth.viewmodel.LoginViewModel2;

public final class CredentialsFieldsContent implements kotlin.jvm.functions.Function2 {
    final LoginViewModel2 viewModel;
    final androidx.compose.runtime.State uiStateDelegate;

    public CredentialsFieldsContent(LoginViewModel2 viewModel, androidx.compose.runtime.State uiStateDelegate) {
        this.viewModel = viewModel;
        this.uiStateDelegate = uiStateDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The whole body is skipped when the low two flag bits are 2 and the composer permits
        // skipping; otherwise both fields are emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            String email = ((LoginUiState) this.uiStateDelegate.getValue()).getEmail();
            LoginViewModel2 model = this.viewModel;
            androidx.compose.runtime.Composer composerImpl = composer;
            composerImpl.startReplaceGroup(2059500245);
            // changedInstance compares the view model with the one recorded in this slot; a
            // different instance forces a new EmailChangeHandler, so the callback targets the
            // current model.
            boolean modelChanged = composerImpl.changedInstance(model);
            Object onEmailChange = composerImpl.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            // On first composition the slot holds the empty marker, which also triggers creation
            // of the handler.
            if (modelChanged || onEmailChange == composerCompanion.getEmpty()) {
                onEmailChange = new EmailChangeHandler(model);
                composerImpl.updateRememberedValue(onEmailChange);
            }
            kotlin.Function emailChangeFunction = (kotlin.Function) onEmailChange;
            composerImpl.endReplaceGroup();
            kotlin.jvm.functions.Function1 emailCallback = (kotlin.jvm.functions.Function1) emailChangeFunction;
            String emailLabel = androidx.work.impl.x_2.Q(composerImpl, AuthStringIds.auth_email_label);
            int iconSet = icons.IconStyle.value;
            androidx.compose.ui.graphics.vector.ImageVector emailIcon = emailicon.EmailFieldIcon.get();
            androidx.compose.ui.text.input.v_2 keyboardTypes = androidx.compose.ui.text.input.w_2.b;
            // The email field uses the Email keyboard and the Next IME action; the password field
            // below uses Password and Done.
            int emailKeyboard = keyboardTypes.getEmail_PjHm6EE();
            androidx.compose.ui.text.input.n_2 imeActions = androidx.compose.ui.text.input.o_2.b;
            // The eighth argument is false here and true for the password field;
            // AuthTextFieldIconContent stores that same position of f.f as enabled.
            com.github.skydoves.colorpicker.compose.f.f(email, emailCallback, emailLabel, emailIcon, emailKeyboard, imeActions.getNext_eUduSuo(), null, false, composerImpl, 221184, 192);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.u_2.a_3;
            androidx.compose.foundation.layout.b_2.e(composerImpl, P1_2.d(modifier, 16));
            String password = ((LoginUiState) this.uiStateDelegate.getValue()).getPassword();
            LoginViewModel2 passwordModel = this.viewModel;
            // A separate group key keeps the password handler in its own remembered slot,
            // independent of the email handler.
            composerImpl.startReplaceGroup(2059513144);
            boolean passwordModelChanged = composerImpl.changedInstance(passwordModel);
            Object onPasswordChange = composerImpl.rememberedValue();
            if (passwordModelChanged || onPasswordChange == composerCompanion.getEmpty()) {
                onPasswordChange = new PasswordChangeHandler(passwordModel);
                composerImpl.updateRememberedValue(onPasswordChange);
            }
            kotlin.Function passwordChangeFunction = (kotlin.Function) onPasswordChange;
            composerImpl.endReplaceGroup();
            com.github.skydoves.colorpicker.compose.f.f(password, (kotlin.jvm.functions.Function1) passwordChangeFunction, androidx.work.impl.x_2.Q(composerImpl, AuthStringIds.auth_password_label), passwordicon.PasswordFieldIcon.get(), keyboardTypes.getPassword_PjHm6EE(), imeActions.getDone_eUduSuo(), null, true, composerImpl, 12804096, 64);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
