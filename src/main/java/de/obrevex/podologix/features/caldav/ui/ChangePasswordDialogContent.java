package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;

import de.obrevex.podologix.features.appointments.ui.edit.EditScreenActionBridge;

import j2.L_2;

/**
 * Confirm button of the change-password dialog: after success it becomes a close button, otherwise
 * it submits the new password.
 */
public final class ChangePasswordDialogContent implements u2.e_2 {
    final boolean $canSubmit;
    final u2.a_2 $onDismissPasswordChangeState;
    final boolean $passwordChangeInProgress;
    final boolean $passwordChangeSuccess;
    final F0_2 $newCalDavPassword$delegate;
    final F0_2 $showChangePasswordConfirm$delegate;
    final u2.c_2 $onChangePassword;

    public ChangePasswordDialogContent(boolean $passwordChangeSuccess, u2.a_2 $onDismissPasswordChangeState, u2.c_2 $onChangePassword, boolean $canSubmit, boolean $passwordChangeInProgress, F0_2 $showChangePasswordConfirm$delegate, F0_2 $newCalDavPassword$delegate) {
        this.$passwordChangeSuccess = $passwordChangeSuccess;
        this.$onDismissPasswordChangeState = $onDismissPasswordChangeState;
        this.$onChangePassword = $onChangePassword;
        this.$canSubmit = $canSubmit;
        this.$passwordChangeInProgress = $passwordChangeInProgress;
        this.$showChangePasswordConfirm$delegate = $showChangePasswordConfirm$delegate;
        this.$newCalDavPassword$delegate = $newCalDavPassword$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        u2.a_2 invoke;
        if (($changed & 3) == 2) {
            y_2 composer = (y_2) $composer;
            if (composer.x()) {
                composer.N();
                return;
            }
        }
        // The success and submit branches use different group keys, so their remembered handlers
        // never mix when success flips.
        if (this.$passwordChangeSuccess) {
            y_2 composer = (y_2) $composer;
            composer.T(-1919933185);
            composer.T(-477573489);
            // The close handler is rebuilt only when the dismiss callback changes identity; the
            // delegate is stable for the slot.
            boolean changed = composer.g(this.$onDismissPasswordChangeState);
            final u2.a_2 onDismissPasswordChangeState = this.$onDismissPasswordChangeState;
            final F0_2 showChangePasswordConfirm$delegate = this.$showChangePasswordConfirm$delegate;
            Object it$iv = composer.H();
            if (changed || it$iv == androidx.compose.runtime.r.a.getEmpty()) {
                it$iv = new EditScreenActionBridge(onDismissPasswordChangeState, showChangePasswordConfirm$delegate, 1);
                composer.e0(it$iv);
            }
            invoke = (u2.a_2) it$iv;
            composer.p(false);
            G8.b(invoke, null, false, null, null, null, null, null, null, CalDavComposableSingletons.INSTANCE.getLambda_4$caldav_release(), composer, 805306368, 510);
            composer.p(false);
        } else {
            y_2 composer = (y_2) $composer;
            composer.T(-1919558612);
            composer.T(-477561886);
            // Likewise the submit handler is rebuilt only when onChangePassword changes.
            boolean changed = composer.g(this.$onChangePassword);
            final u2.c_2 onChangePassword = this.$onChangePassword;
            final F0_2 newCalDavPassword$delegate = this.$newCalDavPassword$delegate;
            Object it$iv = composer.H();
            if (changed || it$iv == androidx.compose.runtime.r.a.getEmpty()) {
                it$iv = new de.obrevex.podologix.core.ui.components.SwitchAction(onChangePassword, 1, newCalDavPassword$delegate);
                composer.e0(it$iv);
            }
            invoke = (u2.a_2) it$iv;
            composer.p(false);
            // Submitting is disabled until canSubmit holds and while a change is in progress,
            // which blocks a second request during the first.
            G8.b(invoke, null, this.$canSubmit && !this.$passwordChangeInProgress, null, null, null, null, null, null, androidx.compose.runtime.internal.h_2.e(228941524, new ChangePasswordConfirmButtonContent(this.$passwordChangeInProgress), composer), composer, 805306368, 506);
            composer.p(false);
        }
    }

    public static L_2 confirmPasswordChange(u2.c_2 $onChangePassword, F0_2 $newCalDavPassword$delegate) {
        return invoke$lambda$3$lambda$2($onChangePassword, $newCalDavPassword$delegate);
    }

    public static L_2 dismissPasswordChange(u2.a_2 $onDismissPasswordChangeState, F0_2 $showChangePasswordConfirm$delegate) {
        return invoke$lambda$1$lambda$0($onDismissPasswordChangeState, $showChangePasswordConfirm$delegate);
    }

    private static final L_2 invoke$lambda$1$lambda$0(u2.a_2 $onDismissPasswordChangeState, F0_2 $showChangePasswordConfirm$delegate) {
        // Hides the dialog before resetting change state, so the reset never runs while the dialog
        // is still shown.
        $showChangePasswordConfirm$delegate.setValue(Boolean.FALSE);
        $onDismissPasswordChangeState.invoke();
        return L_2.a;
    }

    private static final L_2 invoke$lambda$3$lambda$2(u2.c_2 $onChangePassword, F0_2 $newCalDavPassword$delegate) {
        // Sends the password as held at click time, not as captured when the handler was built.
        $onChangePassword.invoke((String) $newCalDavPassword$delegate.getValue());
        return L_2.a;
    }
}
