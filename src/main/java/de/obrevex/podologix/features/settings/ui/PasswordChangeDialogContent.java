/*
 * Supplies the confirm control of the change-password dialog, and the success flag chooses between
 * two shapes. After success it passes onDismiss with lambda 35 to G8.b. Otherwise it keeps a
 * DispatchingAction over onChangePassword and the two password states, and passes it to G8.b with
 * an enabled flag and a label from submitButtonLabel. The action receives the MutableState objects
 * themselves; submitPasswordChange reads getValue() from each of them only when it runs.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import de.obrevex.podologix.app.DispatchingAction;

public final class PasswordChangeDialogContent implements u2.e_2 {
    final boolean $success;
    final u2.a_2 $onDismiss;
    /**
     * Receives the old password first and the new password second, in that order.
     */
    final u2.e_2 $onChangePassword;
    /**
     * Combined with inProgress, the confirm control gets true only when this flag is true and
     * inProgress is false.
     */
    final boolean $canSubmit;
    final boolean $inProgress;
    final androidx.compose.runtime.MutableState $oldPassword$delegate;
    final androidx.compose.runtime.MutableState $newPassword$delegate;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Returns early only when the low two bits of changed equal 2 and the composer reports
        // that it is skipping; otherwise the chosen branch is built again.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Because each branch has its own group key, a flip of success replaces the whole group,
        // so the remembered action of the failure branch is not carried into the success branch.
        if ($success) {
            androidx.compose.runtime.Composer composerImpl = composer;
            // This branch and the other one each open their own replace group with their own key, and close it
            // before the branch ends.
            composerImpl.startReplaceGroup(-746573770);
            G8.b($onDismiss, null, false, null, null, null, null, null, null,
                    SettingsComposableSingletons.INSTANCE.getLambda_35$settings_release(), composerImpl, 805306368, 510);
            composerImpl.endReplaceGroup();
        } else {
            androidx.compose.runtime.Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-746173126);
            // A nested replace group wraps only the remember step, keeping the cached action in
            // its own slot; it is closed before G8.b is called.
            composerImpl.startReplaceGroup(945762451);
            boolean callbackChanged = composerImpl.changed($onChangePassword);
            u2.e_2 onChangePassword = $onChangePassword;
            androidx.compose.runtime.MutableState oldPassword = $oldPassword$delegate;
            androidx.compose.runtime.MutableState newPassword = $newPassword$delegate;
            Object remembered = composerImpl.rememberedValue();
            // The action is rebuilt when changed reports a new onChangePassword or the slot is
            // empty. An edit to either password state alone does not rebuild it, and since the
            // action holds the state objects, later edits still reach it.
            if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DispatchingAction(onChangePassword, oldPassword, newPassword);
                composerImpl.updateRememberedValue(remembered);
            }
            u2.a_2 onConfirm = (u2.a_2) remembered;
            composerImpl.endReplaceGroup();
            // The third argument is canSubmit && !inProgress, so canSubmit true with inProgress
            // true gives false. Mask 506 marks that argument as supplied, compared with 510 in the
            // success branch; the label content is wrapped by h_2.e under its own key.
            G8.b(onConfirm, null, $canSubmit && !$inProgress, null, null, null, null, null, null,
                    androidx.compose.runtime.internal.h_2.e(-913292654, ChangePasswordButtonContentKt.submitButtonLabel($inProgress), composerImpl),
                    composerImpl, 805306368, 506);
            composerImpl.endReplaceGroup();
        }
    }

    public PasswordChangeDialogContent(boolean success, u2.a_2 onDismiss, u2.e_2 onChangePassword, boolean canSubmit,
            boolean inProgress, androidx.compose.runtime.MutableState oldPassword, androidx.compose.runtime.MutableState newPassword) {
        $success = success;
        $onDismiss = onDismiss;
        $onChangePassword = onChangePassword;
        $canSubmit = canSubmit;
        $inProgress = inProgress;
        $oldPassword$delegate = oldPassword;
        $newPassword$delegate = newPassword;
    }

    public static kotlin.Unit submitPasswordChange(u2.e_2 onChangePassword, androidx.compose.runtime.MutableState oldPassword,
            androidx.compose.runtime.MutableState newPassword) {
        return invoke$lambda$1$lambda$0(onChangePassword, oldPassword, newPassword);
    }

    /**
     * Reads each state's current value, casts it to String and passes old then new; a null value
     * passes through the cast as null.
     */
    private static final kotlin.Unit invoke$lambda$1$lambda$0(u2.e_2 onChangePassword,
            androidx.compose.runtime.MutableState oldPassword, androidx.compose.runtime.MutableState newPassword) {
        onChangePassword.invoke((String) oldPassword.getValue(), (String) newPassword.getValue());
        return j2.L_2.a;
    }
}
