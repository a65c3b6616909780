/*
 * Captures a dismiss callback and an in-progress flag. When invoked with a Composer, it forwards
 * both to G8.k along with lambda_33 from SettingsComposableSingletons.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;

public final class DismissDialogContent implements u2.e_2 {

    final u2.a_2 $onDismiss;
    final boolean $inProgress;

    public DismissDialogContent(u2.a_2 onDismiss, boolean inProgress) {
        this.$onDismiss = onDismiss;
        this.$inProgress = inProgress;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer composer, int i) {
        // A mask whose low two bits equal 2, while the composer is skipping, ends the group early.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The third argument negates inProgress, so it is false while inProgress is true and true
        // otherwise.
        G8.k(this.$onDismiss, null, !this.$inProgress, null, null, null, null, null, null, SettingsComposableSingletons.INSTANCE.getLambda_33$settings_release(), composer, 805306368, 506);
    }
}
