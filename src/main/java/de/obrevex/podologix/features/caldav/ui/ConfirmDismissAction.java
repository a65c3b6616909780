/*
 * A no-argument action whose body depends on kind. Kind 0 hides the confirm-dismiss dialog and
 * then runs the confirm callback, but does nothing while loading. Any other kind forwards all
 * three values to SettingsScreenContent2.confirmDismiss.
 */
package de.obrevex.podologix.features.caldav.ui;

import androidx.compose.runtime.F0_2;

import de.obrevex.podologix.features.settings.ui.SettingsScreenContent2;

import j2.L_2;

public final class ConfirmDismissAction implements u2.a_2 {
    // Selects which of the shared lambda bodies runs.
    public final int kind;
    public final boolean $isLoading;
    public final u2.a_2 $onConfirmDismiss;
    public final F0_2 $showConfirmDismiss$delegate;

    public ConfirmDismissAction(boolean isLoading, u2.a_2 onConfirmDismiss, F0_2 showConfirmDismissDelegate, int kind) {
        this.kind = kind;
        this.$isLoading = isLoading;
        this.$onConfirmDismiss = onConfirmDismiss;
        this.$showConfirmDismiss$delegate = showConfirmDismissDelegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // While loading the click is ignored: with isLoading true the state is left
                // untouched and the callback is never called.
                if (!this.$isLoading) {
                    Boolean value = Boolean.FALSE;
                    // The dialog state is set to false before the callback runs, so the callback
                    // already sees the dialog hidden.
                    this.$showConfirmDismiss$delegate.setValue(value);
                    this.$onConfirmDismiss.invoke();
                }
                return L_2.a;
            // Every nonzero kind, including negative values, takes this path.
            default:
                return SettingsScreenContent2.confirmDismiss(this.$isLoading, this.$onConfirmDismiss, this.$showConfirmDismiss$delegate);
        }
    }
}
