/*
 * Content lambda that hands onDismiss to G8.b with the fixed lambda 20 from
 * SettingsComposableSingletons. Unlike DismissButtonContent it has no progress flag: it passes
 * false as the third argument and keeps the full mask 510.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class DismissableDialogContent implements u2.e_2 {
    final u2.a_2 $onDismiss;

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
        G8.b($onDismiss, null, false, null, null, null, null, null, null,
                SettingsComposableSingletons.INSTANCE.getLambda_20$settings_release(), composer, 805306368, 510);
    }

    public DismissableDialogContent(u2.a_2 onDismiss) {
        $onDismiss = onDismiss;
    }
}
