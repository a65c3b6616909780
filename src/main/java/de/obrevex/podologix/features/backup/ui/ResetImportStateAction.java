package de.obrevex.podologix.features.backup.ui;

import androidx.compose.runtime.MutableState;


/**
 * Resets import state; for kinds 0 and 1 confirmState is the dialog flag and uriState the pending
 * Uri.
 */
public final class ResetImportStateAction implements u2.a_2 {
    public final int $kind;
    public final MutableState confirmState;
    public final MutableState uriState;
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
            // Kinds 2 and 3 are the prescription and treatment editors' overflow-menu delete items
            // (OverflowMenuContent.resetState, TreatmentOverflowMenu.resetState: the first is left out, the
            // second in no file): close the menu, then ask for the delete confirmation.
            default : {
                this.confirmState.setValue(Boolean.FALSE);
                this.uriState.setValue(Boolean.TRUE);
                return j2.L_2.a;
            }
        }
    }

    public ResetImportStateAction(MutableState $confirmState, MutableState $uriState, int $kind) {
        this.$kind = $kind;
        this.confirmState = $confirmState;
        this.uriState = $uriState;
    }
}
