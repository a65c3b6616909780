/*
 * Composable content that passes a remembered DispatchingAction, built from pendingImportUri,
 * onImport and showImportConfirm, with BackupLambdas lambda_3 as content, to G8.b. confirmImport
 * is a static entry to the private body. That body hands the pending URI to onImport only when it
 * is non-null and then clears both states.
 */
package de.obrevex.podologix.features.backup.ui;

import android.net.Uri;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import de.obrevex.podologix.app.DispatchingAction;
import kotlin.jvm.functions.Function1;

public final class ImportPicker implements u2.e_2 {
    final Function1 onImport;
    final MutableState pendingImportUri;
    final MutableState showImportConfirm;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return j2.L_2.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            Composer composer = $composer;
            composer.startReplaceGroup(1503034213);
            // changed() has to run on every composition, before rememberedValue, because it stores
            // onImport in the slot for the next comparison. Skipping it would throw off the slot
            // order.
            boolean invalid$iv = composer.changed(this.onImport);
            MutableState pendingUri = this.pendingImportUri;
            Function1 $onImport = this.onImport;
            MutableState $showImportConfirm = this.showImportConfirm;
            Object it$iv = composer.rememberedValue();
            // Recreate the cached action when the callback changed.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // On first composition the remembered value is Empty, so the action is built even
                // when changed() returned false. A new onImport rebuilds it, so the old callback
                // is not kept behind the cache.
                DispatchingAction action = new DispatchingAction(pendingUri, $onImport, $showImportConfirm);
                composer.updateRememberedValue(action);
                it$iv = action;
            }
            u2.a_2 confirmAction = (u2.a_2) it$iv;
            composer.endReplaceGroup();
            G8.b(confirmAction, null, false, null, null, null, null, null, null, BackupLambdas.INSTANCE.getLambda_3$backup_release(), composer, 0x30000000, 0x1fe);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ImportPicker(Function1 $onImport, MutableState $pendingImportUri, MutableState $showImportConfirm) {
        this.onImport = $onImport;
        this.pendingImportUri = $pendingImportUri;
        this.showImportConfirm = $showImportConfirm;
    }

    public static kotlin.Unit confirmImport(MutableState pendingImportUri, Function1 onImport, MutableState showImportConfirm) {
        return invoke$lambda$2$lambda$1(pendingImportUri, onImport, showImportConfirm);
    }

    private static final kotlin.Unit invoke$lambda$2$lambda$1(MutableState pendingImportUri, Function1 onImport, MutableState showImportConfirm) {
        // An unchecked cast, so the state must hold a Uri or null.
        Uri uri = ((Uri) pendingImportUri.getValue());
        if (uri != null) {
            onImport.invoke(uri);
        }
        // The states are reset even when no URI was pending, which clears the confirm flag anyway.
        // If onImport throws, neither reset runs.
        showImportConfirm.setValue(Boolean.valueOf(false));
        pendingImportUri.setValue(null);
        return j2.L_2.a;
    }
}
