package de.obrevex.podologix.features.settings.ui;

import androidx.compose.material3.G8;

/**
 * This is the dismiss button of the license dialog. It is left out entirely once $success is true.
 */
public final class LicenseDismissDialog implements u2.SuspendAction {
    final boolean $inProgress;
    final u2.Action0 $onDismiss;
    final boolean $success;

    @Override // u2.SuspendAction
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.r) obj, ((Number) obj2).intValue());
        return j2.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.r rVar, int i) {
        if ((i & 3) != 2 || !((androidx.compose.runtime.y_2) rVar).x()) {
            // After success, the confirm slot already offers a dismiss action, so a second button
            // would duplicate it.
            if (this.$success) {
                return;
            }
            // Dismissal is disabled while a request is in progress.
            G8.k(this.$onDismiss, null, !this.$inProgress, null, null, null, null, null, null, SettingsComposableSingletons.INSTANCE.getLambda_40$settings_release(), rVar, 805306368, 506);
            return;
        }
        ((androidx.compose.runtime.y_2) rVar).N();
    }

    public LicenseDismissDialog(boolean z, u2.Action0 action0, boolean z2) {
        this.$success = z;
        this.$onDismiss = action0;
        this.$inProgress = z2;
    }
}
