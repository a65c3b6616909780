/*
 * Supplies the dismiss button of a license dialog. Nothing is emitted once $success is true.
 * Otherwise G8.k is called with onDismiss and a shared label lambda, enabled only while no request
 * is in progress.
 */
package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

public final class LicenseDismissDialog implements u2.e_2 {
    final boolean $inProgress;
    final u2.a_2 $onDismiss;
    final boolean $success;

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer rVar, int i) {
        if ((i & 3) != 2 || !rVar.getSkipping()) {
            if (this.$success) {
                // Returning here leaves the button slot empty after success, so the dialog has no
                // dismiss control in that state.
                return;
            }
            G8.k(this.$onDismiss, null, !this.$inProgress, null, null, null, null, null, null, SettingsComposableSingletons.INSTANCE.getLambda_40$settings_release(), rVar, 805306368, 506);
            return;
        }
        rVar.skipToGroupEnd();
    }

    public LicenseDismissDialog(boolean z, u2.a_2 action0, boolean z2) {
        this.$success = z;
        this.$onDismiss = action0;
        this.$inProgress = z2;
    }
}
