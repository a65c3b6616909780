/*
 * Content lambda for a dismiss control in the settings dialogs: it forwards onDismiss to G8.k,
 * together with the negated progress flag and the fixed lambda 23 from
 * SettingsComposableSingletons.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class DismissButtonContent implements u2.e_2 {
    final u2.a_2 $onDismiss;
    /**
     * Inverted before it reaches G8.k, so true becomes false in the third argument. The final mask
     * is 506 rather than 510 because bit value 4, which marks the third argument, is cleared once
     * that argument is supplied.
     */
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
        G8.k($onDismiss, null, !$inProgress, null, null, null, null, null, null,
                SettingsComposableSingletons.INSTANCE.getLambda_23$settings_release(), composer, 805306368, 506);
    }

    public DismissButtonContent(u2.a_2 onDismiss, boolean inProgress) {
        $onDismiss = onDismiss;
        $inProgress = inProgress;
    }
}
