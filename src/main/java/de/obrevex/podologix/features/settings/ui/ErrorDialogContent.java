/*
 * Content lambda that emits a dismiss control only when the success flag is false and emits
 * nothing on success. The control gets onDismiss, !inProgress as its third argument, and lambda 36
 * from SettingsComposableSingletons.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class ErrorDialogContent implements u2.e_2 {
    /**
     * Read on each run of invoke; true suppresses the G8.k call entirely.
     */
    final boolean $success;
    final u2.a_2 $onDismiss;
    final boolean $inProgress;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // Mask 506 marks the third argument as supplied, here !inProgress, so a request in
        // progress passes false.
        if (!$success) {
            G8.k($onDismiss, null, !$inProgress, null, null, null, null, null, null,
                    SettingsComposableSingletons.INSTANCE.getLambda_36$settings_release(), composer, 805306368, 506);
        }
    }

    public ErrorDialogContent(boolean success, u2.a_2 onDismiss, boolean inProgress) {
        $success = success;
        $onDismiss = onDismiss;
        $inProgress = inProgress;
    }
}
