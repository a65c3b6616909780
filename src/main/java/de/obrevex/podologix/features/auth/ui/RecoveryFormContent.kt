/*
 * Builds the recovery form: a description, three input fields for the backup key, the new password
 * and its confirmation, a full-width card with DataLossWarningContent, and a row pairing a Boolean
 * control with a confirmation text, with gaps from b_2.e between them. Each field's value comes
 * from the RecoveryUiState behind uiStateDelegate. Each change handler is a small class holding
 * viewModel, kept in the composer's slot across passes. ConfirmPasswordChangedRef and
 * DataLossConfirmedRef retry compareAndSet on RecoveryViewModel._state until their copy, with the
 * new value and cleared errors, is stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package de.obrevex.podologix.features.auth.ui

import obf.*
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.K1_2
import androidx.compose.foundation.layout.M1_2
import androidx.compose.foundation.layout.P1_2
import androidx.compose.material3.G8
import androidx.compose.material3.Gb
import androidx.compose.material3.Wc
import androidx.compose.material3.Yc
import androidx.compose.material3.Z0
import androidx.compose.material3.c1_2
import androidx.compose.material3.v0_2
import androidx.compose.runtime.b1_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.r
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.h1_2
import de.obrevex.podologix.features.auth.viewmodel.RecoveryUiState
import de.obrevex.podologix.features.auth.viewmodel.RecoveryViewModel
import icons.BackupKeyIcon
import passwordicons.PasswordIcon
import authresources.AuthStringIds

class RecoveryFormContent(
    private val viewModel: RecoveryViewModel,
    private val uiStateDelegate: n2_2<RecoveryUiState>,
) : (r, Int) -> Unit {
    override fun invoke(
        composer: r,
        `$changed`: Int,
    ) {
        // Here the mask is 3 and the skip value 2: with $changed 2 and x() true, nothing is
        // emitted, while 0, 1 or 3 always build the form.
        if (`$changed` and 3 != 2 || !(composer as y_2).x()) {
            val composerImpl = composer as y_2
            val description = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_description)
            val typographyLocal: o2_2 = Yc.a
            val bodyStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).k
            val colorSchemeLocal: o2_2 = c1_2.a
            // Unlike the other texts, the description gets no modifier and a colour made by B_2.b
            // from 0.8f and the scheme's o colour.
            Gb.b(
                description,
                null,
                androidx.compose.ui.graphics.B_2.b(0.8f, (composerImpl.k(colorSchemeLocal) as Z0).o),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                bodyStyle,
                composer,
                0,
                0,
                65530,
            )
            val modifier = androidx.compose.ui.u_2.a_3
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16f))

            // Each field reads uiStateDelegate.value just before it is drawn, so it shows the
            // RecoveryUiState current at this pass.
            val backupKey = uiStateDelegate.value.backupKey
            composerImpl.T(799860578)
            // Only viewModel is checked: the handler is rebuilt when a different RecoveryViewModel
            // arrives or the slot is still empty; otherwise the stored BackupKeyChangedRef is
            // reused.
            val backupKeyChanged = composerImpl.i(viewModel)
            var backupKeyCallback = composerImpl.H()
            val composerCompanion = r.a
            if (backupKeyChanged || backupKeyCallback == composerCompanion.getEmpty()) {
                backupKeyCallback = BackupKeyChangedRef(viewModel)
                composerImpl.e0(backupKeyCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            val onBackupKeyChange = backupKeyCallback as (String) -> Unit
            val backupKeyLabel = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_backup_key_label)
            val keyboardTypes = androidx.compose.ui.text.input.w_2.b
            val imeActions = androidx.compose.ui.text.input.o_2.b
            // The backup-key field uses the Text keyboard type, the Next action and false in the
            // eighth argument, where both password fields pass true.
            com.github.skydoves.colorpicker.compose.f.f(
                backupKey,
                onBackupKeyChange,
                backupKeyLabel,
                BackupKeyIcon.get(),
                keyboardTypes.getText_PjHm6EE(),
                imeActions.getNext_eUduSuo(),
                null,
                false,
                composer,
                221184,
                192,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16f))

            val newPassword = uiStateDelegate.value.newPassword
            // Each cached handler has a T key of its own, just as the backup-key handler above
            // does.
            composerImpl.T(799872900)
            val newPasswordChanged = composerImpl.i(viewModel)
            var newPasswordCallback = composerImpl.H()
            if (newPasswordChanged || newPasswordCallback == composerCompanion.getEmpty()) {
                newPasswordCallback = NewPasswordChangedRef(viewModel)
                composerImpl.e0(newPasswordCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            com.github.skydoves.colorpicker.compose.f.f(
                newPassword,
                newPasswordCallback as (String) -> Unit,
                androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_new_password_label),
                PasswordIcon.get(),
                keyboardTypes.getPassword_PjHm6EE(),
                imeActions.getNext_eUduSuo(),
                null,
                true,
                composer,
                12804096,
                64,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16f))

            val confirmPassword = uiStateDelegate.value.confirmPassword
            composerImpl.T(799886632)
            val confirmPasswordChanged = composerImpl.i(viewModel)
            var confirmPasswordCallback = composerImpl.H()
            if (confirmPasswordChanged || confirmPasswordCallback == composerCompanion.getEmpty()) {
                confirmPasswordCallback = ConfirmPasswordChangedRef(viewModel)
                composerImpl.e0(confirmPasswordCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            com.github.skydoves.colorpicker.compose.f.f(
                confirmPassword,
                confirmPasswordCallback as (String) -> Unit,
                androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_confirm_password_label),
                PasswordIcon.get(),
                keyboardTypes.getPassword_PjHm6EE(),
                imeActions.getDone_eUduSuo(),
                null,
                true,
                composer,
                12804096,
                64,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 16f))

            val fillWidth: FillElement = P1_2.a
            // The warning card spans the full width, takes its colour argument from G8.l applied
            // to the scheme's y colour, and gets DataLossWarningContent as its content.
            G8.c(
                modifier.then(fillWidth),
                null,
                G8.l((composerImpl.k(colorSchemeLocal) as Z0).y, composer),
                null,
                null,
                DataLossWarningContent,
                composer,
                196614,
                26,
            )
            androidx.compose.foundation.layout.b_2.e(composer, P1_2.d(modifier, 12f))

            val rowModifier = modifier.then(fillWidth)
            val centerVertically = androidx.compose.ui.g_2.a.getCenterVertically()
            // The row is set up the same way as the columns in the notice and key cards, but with
            // K1_2.a, F_2.a and vertical centring in place of a column policy.
            val rowPolicy: M1_2 = K1_2.a(androidx.compose.foundation.layout.F_2.a, centerVertically, composer, 48)
            // R and m() are captured before X() and the create-or-reuse branch, and are only
            // consumed afterwards by S0.a_2.r and the H() comparison.
            val compositeKeyHash = composerImpl.R
            val localMap: b1_2 = composerImpl.m()
            val materializedModifier = androidx.compose.ui.v_2.e(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.t_2.f
            val constructor = nodeFactory.getConstructor()
            // Zeilen-Knoten anlegen bzw. wiederverwenden
            if (composerImpl.b !is androidx.compose.runtime.c_2<*>) {
                androidx.compose.runtime.b_2.r()
            }
            composerImpl.X()
            // Q chooses between l(constructor) and h0(); S0.a_2.x below also runs whenever Q is
            // true.
            if (composerImpl.Q) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val keyHashSetter = S0.a_2.r(nodeFactory, composer, rowPolicy, composer, localMap)
            if (composerImpl.Q || composerImpl.H() != compositeKeyHash) {
                S0.a_2.x(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter)
            }
            androidx.compose.runtime.b_2.w(composer, materializedModifier, nodeFactory.getSetModifier())

            // The Boolean control and its text are the row's children; the stored
            // DataLossConfirmedRef writes the new value into _state and clears both error fields.
            val dataLossConfirmed = uiStateDelegate.value.dataLossConfirmed
            composerImpl.T(1523141065)
            val dataLossChanged = composerImpl.i(viewModel)
            var dataLossCallback = composerImpl.H()
            if (dataLossChanged || dataLossCallback == composerCompanion.getEmpty()) {
                dataLossCallback = DataLossConfirmedRef(viewModel)
                composerImpl.e0(dataLossCallback)
            }
            composerImpl.p(false)
            @Suppress("UNCHECKED_CAST")
            v0_2.a(
                dataLossConfirmed,
                dataLossCallback as (Boolean) -> Unit,
                null,
                false,
                null,
                null,
                composer,
                0,
                60,
            )
            val confirmText = androidx.work.impl.x_2.Q(composer, AuthStringIds.auth_recovery_data_loss_confirm)
            val confirmStyle: h1_2 = (composerImpl.k(typographyLocal) as Wc).k
            // The confirmation text uses the k style and a modifier from b_2.w with 8f as its
            // first value.
            Gb.b(
                confirmText,
                androidx.compose.foundation.layout.b_2.w(modifier, 8f, 0.0f, 0.0f, 0.0f, 14),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                confirmStyle,
                composer,
                48,
                0,
                65532,
            )
            // p(true) closes what X() opened for the row, so the control and its text must be
            // emitted before it.
            composerImpl.p(true)
        } else {
            (composer as y_2).N()
        }
    }
}
