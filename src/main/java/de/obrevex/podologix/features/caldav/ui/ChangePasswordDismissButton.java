/*
 * Draws the cancel button of the change-password dialog, but only while the change has not
 * succeeded; after success it emits nothing. Its click handler is built from the dismiss callback
 * and the confirm-dialog state. The handler is remembered and is rebuilt only when that callback
 * changes. The button uses the shared cancel label, and its third argument is false while a change
 * is in progress. The static helper clears the confirm-dialog flag and then calls the dismiss
 * callback.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.appointments.ui.edit.EditScreenActionBridge;

import j2.L_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePasswordDismissButton implements u2.e_2 {
    final boolean $passwordChangeInProgress;
    final boolean $passwordChangeSuccess;
    final Function0 $onDismissPasswordChangeState;
    final MutableState $showChangePasswordConfirm$delegate;

    public ChangePasswordDismissButton(boolean $passwordChangeSuccess, Function0 $onDismissPasswordChangeState, boolean $passwordChangeInProgress, MutableState $showChangePasswordConfirm$delegate) {
        this.$passwordChangeSuccess = $passwordChangeSuccess;
        this.$onDismissPasswordChangeState = $onDismissPasswordChangeState;
        this.$passwordChangeInProgress = $passwordChangeInProgress;
        this.$showChangePasswordConfirm$delegate = $showChangePasswordConfirm$delegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // With no reported changes and a skipping composer, the previous output is kept and no
        // handler is looked up.
        if (($changed & 3) == 2) {
            Composer composer = $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // There is no else branch, so a successful change opens no group and draws no button.
        if (!this.$passwordChangeSuccess) {
            Composer composer = $composer;
            composer.startReplaceGroup(-477535377);
            boolean changed = composer.changed(this.$onDismissPasswordChangeState);
            final Function0 onDismissPasswordChangeState = this.$onDismissPasswordChangeState;
            final MutableState showChangePasswordConfirm$delegate = this.$showChangePasswordConfirm$delegate;
            Object it$iv = composer.rememberedValue();
            // The handler is rebuilt only when the dismiss callback changed or nothing is stored
            // yet; a new state object alone does not trigger a rebuild.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new EditScreenActionBridge(onDismissPasswordChangeState, showChangePasswordConfirm$delegate, 2);
                composer.updateRememberedValue(it$iv);
            }
            Function0 onClick = (Function0) it$iv;
            composer.endReplaceGroup();
            // The third argument is !inProgress, so it turns false while a change runs.
            G8.k(onClick, null, !this.$passwordChangeInProgress, null, null, null, null, null, null, CalDavComposableSingletons.INSTANCE.getLambda_5$caldav_release(), composer, 805306368, 506);
        }
    }

    public static Unit dismissPasswordChange(Function0 $onDismissPasswordChangeState, MutableState $showChangePasswordConfirm$delegate) {
        return invoke$lambda$1$lambda$0($onDismissPasswordChangeState, $showChangePasswordConfirm$delegate);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 $onDismissPasswordChangeState, MutableState $showChangePasswordConfirm$delegate) {
        // Order matters: the flag is cleared first, so the callback already sees the dialog state
        // as false.
        $showChangePasswordConfirm$delegate.setValue(Boolean.FALSE);
        $onDismissPasswordChangeState.invoke();
        return L_2.a;
    }
}
