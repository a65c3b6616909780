package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;

import de.obrevex.podologix.features.appointments.ui.edit.EditScreenActionBridge;

import j2.L_2;

/**
 * Cancel button of the change-password dialog; after success nothing is composed, so only the
 * close button remains.
 */
public final class ChangePasswordDismissButton implements u2.e_2 {
    final boolean $passwordChangeInProgress;
    final boolean $passwordChangeSuccess;
    final u2.a_2 $onDismissPasswordChangeState;
    final F0_2 $showChangePasswordConfirm$delegate;

    public ChangePasswordDismissButton(boolean $passwordChangeSuccess, u2.a_2 $onDismissPasswordChangeState, boolean $passwordChangeInProgress, F0_2 $showChangePasswordConfirm$delegate) {
        this.$passwordChangeSuccess = $passwordChangeSuccess;
        this.$onDismissPasswordChangeState = $onDismissPasswordChangeState;
        this.$passwordChangeInProgress = $passwordChangeInProgress;
        this.$showChangePasswordConfirm$delegate = $showChangePasswordConfirm$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        if (($changed & 3) == 2) {
            y_2 composer = (y_2) $composer;
            if (composer.x()) {
                composer.N();
                return;
            }
        }
        // No group is opened here when the branch is skipped, so the emitted structure depends
        // only on passwordChangeSuccess.
        if (!this.$passwordChangeSuccess) {
            y_2 composer = (y_2) $composer;
            composer.T(-477535377);
            boolean changed = composer.g(this.$onDismissPasswordChangeState);
            final u2.a_2 onDismissPasswordChangeState = this.$onDismissPasswordChangeState;
            final F0_2 showChangePasswordConfirm$delegate = this.$showChangePasswordConfirm$delegate;
            Object it$iv = composer.H();
            if (changed || it$iv == androidx.compose.runtime.r.a.getEmpty()) {
                it$iv = new EditScreenActionBridge(onDismissPasswordChangeState, showChangePasswordConfirm$delegate, 2);
                composer.e0(it$iv);
            }
            u2.a_2 onClick = (u2.a_2) it$iv;
            composer.p(false);
            // Cancel is disabled while a change is in progress, so the request cannot be abandoned
            // mid-flight from this button.
            G8.k(onClick, null, !this.$passwordChangeInProgress, null, null, null, null, null, null, CalDavComposableSingletons.INSTANCE.getLambda_5$caldav_release(), composer, 805306368, 506);
        }
    }

    public static L_2 dismissPasswordChange(u2.a_2 $onDismissPasswordChangeState, F0_2 $showChangePasswordConfirm$delegate) {
        return invoke$lambda$1$lambda$0($onDismissPasswordChangeState, $showChangePasswordConfirm$delegate);
    }

    private static final L_2 invoke$lambda$1$lambda$0(u2.a_2 $onDismissPasswordChangeState, F0_2 $showChangePasswordConfirm$delegate) {
        // Same order as the confirm side: hide first, then reset change state.
        $showChangePasswordConfirm$delegate.setValue(Boolean.FALSE);
        $onDismissPasswordChangeState.invoke();
        return L_2.a;
    }
}
