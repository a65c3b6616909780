package de.obrevex.podologix.features.backup.ui;

import androidx.compose.runtime.F0_2;

import de.obrevex.podologix.features.prescriptions.ui.edit.OverflowMenuContent;
import de.obrevex.podologix.features.treatments.ui.edit.TreatmentOverflowMenu;

/**
 * Resets import state; for kinds 0 and 1 confirmState is the dialog flag and uriState the pending
 * Uri.
 */
public final class ResetImportStateAction implements u2.a_2 {
    public final int $kind;
    public final F0_2 confirmState;
    public final F0_2 uriState;
    @Override
    public final Object invoke() {
        switch(this.$kind) {
            case 0 : {
                // Hides the dialog before clearing the Uri, the same order as the dismiss host.
                Boolean hidden = Boolean.FALSE;
                this.confirmState.setValue(hidden);
                this.uriState.setValue(null);
                return j2.L_2.a;
            }
            case 1 : {
                return ImportDismissHost.dismissImport(this.confirmState, this.uriState);
            }
            case 2 : {
                return OverflowMenuContent.resetState(this.confirmState, this.uriState);
            }
            // Kinds 2 and 3 hand the same two states to menu handlers in other features.
            default : {
                return TreatmentOverflowMenu.resetState(this.confirmState, this.uriState);
            }
        }
    }

    public ResetImportStateAction(F0_2 $confirmState, F0_2 $uriState, int $kind) {
        this.$kind = $kind;
        this.confirmState = $confirmState;
        this.uriState = $uriState;
    }
}
