package de.obrevex.podologix.features.backup.ui;

import android.net.Uri;

import androidx.compose.material3.G8;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.y_2;

import de.obrevex.podologix.app.DispatchingAction;

/**
 * Confirm button of the import dialog; invokes onImport with the pending Uri, then closes.
 */
public final class ImportPicker implements u2.e_2 {
    final u2.c_2 onImport;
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
            composer.T(1503034213);
            // Only onImport is tracked; the two state objects are assumed to stay the same
            // instance.
            boolean invalid$iv = composer.g(this.onImport);
            F0_2 pendingUri = this.pendingImportUri;
            u2.c_2 $onImport = this.onImport;
            F0_2 $showImportConfirm = this.showImportConfirm;
            Object it$iv = composer.H();
            // Recreate the cached action when the callback changed.
            if (invalid$iv || it$iv == androidx.compose.runtime.r.a.getEmpty()) {
                DispatchingAction action = new DispatchingAction(pendingUri, $onImport, $showImportConfirm);
                composer.e0(action);
                it$iv = action;
            }
            u2.a_2 confirmAction = (u2.a_2) it$iv;
            composer.p(false);
            // 0x30000000 marks the content lambda as stable; 0x1fe marks the omitted parameters as
            // defaulted.
            G8.b(confirmAction, null, false, null, null, null, null, null, null, BackupLambdas.INSTANCE.getLambda_3$backup_release(), composer, 0x30000000, 0x1fe);
        } else {
            ((y_2) $composer).N();
        }
    }

    public ImportPicker(u2.c_2 $onImport, F0_2 $pendingImportUri, F0_2 $showImportConfirm) {
        this.onImport = $onImport;
        this.pendingImportUri = $pendingImportUri;
        this.showImportConfirm = $showImportConfirm;
    }

    public static j2.L_2 confirmImport(F0_2 pendingImportUri, u2.c_2 onImport, F0_2 showImportConfirm) {
        return invoke$lambda$2$lambda$1(pendingImportUri, onImport, showImportConfirm);
    }

    /**
     * Skips the import when no Uri is pending, but always hides the dialog and clears the Uri.
     */
    private static final j2.L_2 invoke$lambda$2$lambda$1(F0_2 pendingImportUri, u2.c_2 onImport, F0_2 showImportConfirm) {
        Uri uri = ((Uri) pendingImportUri.getValue());
        if (uri != null) {
            onImport.invoke(uri);
        }
        // The dialog is hidden before the Uri is cleared.
        showImportConfirm.setValue(Boolean.valueOf(false));
        pendingImportUri.setValue(null);
        return j2.L_2.a;
    }
}
