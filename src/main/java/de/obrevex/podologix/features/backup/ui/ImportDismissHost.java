/*
 * Composable content that passes a remembered ResetImportStateAction of kind 1, with BackupLambdas
 * lambda_4 as content, to G8.i. That action calls the static dismissImport, which reaches the
 * private body that clears showImportConfirm to false and pendingImportUri to null. Both states
 * are owned by the caller and only written here.
 */
package de.obrevex.podologix.features.backup.ui;

import androidx.compose.material3.G8;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ImportDismissHost implements u2.e_2 {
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
            // A fixed key brackets the remember call so its slot keeps a stable position across
            // recompositions.
            composer.startReplaceGroup(1503047270);
            MutableState $showImportConfirm = this.showImportConfirm;
            MutableState $pendingImportUri = this.pendingImportUri;
            // On first composition this is Composer.Empty, so the action is built once and cached.
            // Later compositions reuse that instance, and no changed() key is checked.
            Object it$iv = composer.rememberedValue();
            if (it$iv == Composer.Companion.getEmpty()) {
                ResetImportStateAction action = new ResetImportStateAction($showImportConfirm, $pendingImportUri, 1);
                composer.updateRememberedValue(action);
                it$iv = action;
            }
            u2.a_2 dismissAction = (u2.a_2) it$iv;
            composer.endReplaceGroup();
            G8.i(dismissAction, null, false, null, null, null, null, null, null, BackupLambdas.INSTANCE.getLambda_4$backup_release(), composer, 0x30000006, 0x1fe);
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public ImportDismissHost(MutableState $showImportConfirm, MutableState $pendingImportUri) {
        this.showImportConfirm = $showImportConfirm;
        this.pendingImportUri = $pendingImportUri;
    }

    public static kotlin.Unit dismissImport(MutableState showImportConfirm, MutableState pendingImportUri) {
        return invoke$lambda$1$lambda$0(showImportConfirm, pendingImportUri);
    }

    /**
     * Clears the flag first and then the URI. Both writes happen on every call, even if they are
     * already false and null.
     */
    private static final kotlin.Unit invoke$lambda$1$lambda$0(MutableState $showImportConfirm, MutableState $pendingImportUri) {
        $showImportConfirm.setValue(Boolean.valueOf(false));
        $pendingImportUri.setValue(null);
        return j2.L_2.a;
    }
}
