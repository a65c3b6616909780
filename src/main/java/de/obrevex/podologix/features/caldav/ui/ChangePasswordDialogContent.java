/*
 * Draws the confirm-side button of the change-password dialog, which takes one of two shapes
 * depending on whether the change already succeeded. After success it uses the shared close label,
 * and its click handler is built from the dismiss callback and the confirm-dialog state. Otherwise
 * the content is rebuilt from the progress flag, and the handler is built from the change callback
 * and the new-password state. Each handler is remembered in the composition and rebuilt only when
 * its callback changes. The static helpers hold the two action bodies.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.features.appointments.ui.edit.EditScreenActionBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordDialogContent implements u2.e_2 {
    final boolean $canSubmit;
    final Function0 $onDismissPasswordChangeState;
    final boolean $passwordChangeInProgress;
    final boolean $passwordChangeSuccess;
    final MutableState $newCalDavPassword$delegate;
    final MutableState $showChangePasswordConfirm$delegate;
    final Function1 $onChangePassword;

    public ChangePasswordDialogContent(boolean $passwordChangeSuccess, Function0 $onDismissPasswordChangeState, Function1 $onChangePassword, boolean $canSubmit, boolean $passwordChangeInProgress, MutableState $showChangePasswordConfirm$delegate, MutableState $newCalDavPassword$delegate) {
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
        // Unboxes the composer and the change flags and delegates to the typed overload; the
        // result is always Unit.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        Function0 invoke;
        // When the low two bits of $changed equal 2, the caller reports nothing changed, so a
        // skipping composer reuses the earlier output and nothing below runs. For example, 6 & 3
        // is 2 and may skip, while 3 & 3 is 3 and always redraws.
        if (($changed & 3) == 2) {
            Composer composer = $composer;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (this.$passwordChangeSuccess) {
            Composer composer = $composer;
            // Each branch opens its own outer group with its own key, so switching between success
            // and confirm does not reuse the other branch's remembered handler.
            composer.startReplaceGroup(-1919933185);
            composer.startReplaceGroup(-477573489);
            boolean changed = composer.changed(this.$onDismissPasswordChangeState);
            final Function0 onDismissPasswordChangeState = this.$onDismissPasswordChangeState;
            final MutableState showChangePasswordConfirm$delegate = this.$showChangePasswordConfirm$delegate;
            Object it$iv = composer.rememberedValue();
            // Reuses the stored handler unless the dismiss callback changed or nothing is stored
            // yet; the confirm-dialog state is not checked, so a new state object alone does not
            // rebuild it.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new EditScreenActionBridge(onDismissPasswordChangeState, showChangePasswordConfirm$delegate, 1);
                composer.updateRememberedValue(it$iv);
            }
            invoke = (Function0) it$iv;
            composer.endReplaceGroup();
            G8.b(invoke, null, false, null, null, null, null, null, null, CalDavComposableSingletons.INSTANCE.getLambda_4$caldav_release(), composer, 805306368, 510);
            composer.endReplaceGroup();
        } else {
            Composer composer = $composer;
            composer.startReplaceGroup(-1919558612);
            composer.startReplaceGroup(-477561886);
            boolean changed = composer.changed(this.$onChangePassword);
            final Function1 onChangePassword = this.$onChangePassword;
            final MutableState newCalDavPassword$delegate = this.$newCalDavPassword$delegate;
            Object it$iv = composer.rememberedValue();
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new de.obrevex.podologix.core.ui.components.SwitchAction(onChangePassword, 1, newCalDavPassword$delegate);
                composer.updateRememberedValue(it$iv);
            }
            invoke = (Function0) it$iv;
            composer.endReplaceGroup();
            // The third argument is canSubmit && !inProgress: with canSubmit true and inProgress
            // true it is false, and it is true only when submitting is allowed and no change is
            // running.
            G8.b(invoke, null, this.$canSubmit && !this.$passwordChangeInProgress, null, null, null, null, null, null, androidx.compose.runtime.internal.h_2.e(228941524, new ChangePasswordConfirmButtonContent(this.$passwordChangeInProgress), composer), composer, 805306368, 506);
            composer.endReplaceGroup();
        }
    }

    /**
     * Public entry to the confirm body; it passes the current new-password value to the change
     * callback.
     */
    public static Unit confirmPasswordChange(Function1 $onChangePassword, MutableState $newCalDavPassword$delegate) {
        return invoke$lambda$3$lambda$2($onChangePassword, $newCalDavPassword$delegate);
    }

    public static Unit dismissPasswordChange(Function0 $onDismissPasswordChangeState, MutableState $showChangePasswordConfirm$delegate) {
        return invoke$lambda$1$lambda$0($onDismissPasswordChangeState, $showChangePasswordConfirm$delegate);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 $onDismissPasswordChangeState, MutableState $showChangePasswordConfirm$delegate) {
        // Clears the confirm flag before calling the dismiss callback, so the flag is already
        // false while the callback runs.
        $showChangePasswordConfirm$delegate.setValue(Boolean.FALSE);
        $onDismissPasswordChangeState.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2(Function1 $onChangePassword, MutableState $newCalDavPassword$delegate) {
        // Casts the state value to String; a non-String value throws ClassCastException, while
        // null reaches the callback unchanged.
        $onChangePassword.invoke((String) $newCalDavPassword$delegate.getValue());
        return Unit.INSTANCE;
    }
}
