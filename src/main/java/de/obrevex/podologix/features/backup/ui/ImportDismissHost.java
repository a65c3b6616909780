package de.obrevex.podologix.features.backup.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;

/**
 * Dismiss button of the import dialog; clears the pending import without running it.
 */
public final class ImportDismissHost implements u2.e_2 {
    final F0_2 pendingImportUri;
    final F0_2 showImportConfirm;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.r) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r $composer, int $changed) {
        if (($changed & 3) != 2 || !((y_2) $composer).x()) {
            y_2 composer = (y_2) $composer;
            composer.T(1503047270);
            F0_2 $showImportConfirm = this.showImportConfirm;
            F0_2 $pendingImportUri = this.pendingImportUri;
            // The action is created once and never recreated, because it holds only the state
            // objects fixed at construction.
            Object it$iv = composer.H();
            if (it$iv == androidx.compose.runtime.r.a.getEmpty()) {
                ResetImportStateAction action = new ResetImportStateAction($showImportConfirm, $pendingImportUri, 1);
                composer.e0(action);
                it$iv = action;
            }
            u2.a_2 dismissAction = (u2.a_2) it$iv;
            composer.p(false);
            // Flag 0x30000006 additionally marks the dismiss action as stable for the button.
            G8.i(dismissAction, null, false, null, null, null, null, null, null, BackupLambdas.INSTANCE.getLambda_4$backup_release(), composer, 0x30000006, 0x1fe);
        } else {
            ((y_2) $composer).N();
        }
    }

    public ImportDismissHost(F0_2 $showImportConfirm, F0_2 $pendingImportUri) {
        this.showImportConfirm = $showImportConfirm;
        this.pendingImportUri = $pendingImportUri;
    }

    public static j2.L_2 dismissImport(F0_2 showImportConfirm, F0_2 pendingImportUri) {
        return invoke$lambda$1$lambda$0(showImportConfirm, pendingImportUri);
    }

    /**
     * Same reset as ResetImportStateAction kind 0: hide the dialog, then drop the Uri.
     */
    private static final j2.L_2 invoke$lambda$1$lambda$0(F0_2 $showImportConfirm, F0_2 $pendingImportUri) {
        $showImportConfirm.setValue(Boolean.valueOf(false));
        $pendingImportUri.setValue(null);
        return j2.L_2.a;
    }
}
