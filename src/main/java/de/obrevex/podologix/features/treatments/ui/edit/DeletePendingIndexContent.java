package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;

import j2.L_2;

import java.time.format.DateTimeFormatter;

/**
 * Cancel button of the pending-image delete dialog, which clears the pending index.
 */
public final class DeletePendingIndexContent implements u2.e_2 {
    final androidx.compose.runtime.F0_2 $pendingIndexToDelete$delegate;

    public DeletePendingIndexContent(androidx.compose.runtime.F0_2 pendingIndexToDelete) {
        this.$pendingIndexToDelete$delegate = pendingIndexToDelete;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && ((androidx.compose.runtime.ComposerImpl) $composer).x()) {
            ((androidx.compose.runtime.ComposerImpl) $composer).N();
            return;
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) $composer;
        composerImpl.T(-1427324333);
        final androidx.compose.runtime.F0_2 pendingIndex = this.$pendingIndexToDelete$delegate;
        Object it$iv = composerImpl.H();
        // Variant 0 of TreatmentStateAction clears the pending index; it is made once and then
        // reused.
        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new TreatmentStateAction(pendingIndex, 0);
            composerImpl.e0(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.p(false);
        G8.k(onClick, null, false, null, null, null, null, null, null, TreatmentEditLambdas.INSTANCE.getLambda_9$treatments_release(), composerImpl, 805306374, 510);
    }

    public static L_2 clearPendingIndex(androidx.compose.runtime.F0_2 pendingIndex) {
        return invoke$lambda$1$lambda$0(pendingIndex);
    }

    private static final L_2 invoke$lambda$1$lambda$0(androidx.compose.runtime.F0_2 pendingIndex) {
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = ClTreatmentEditKt.DATE_FORMATTER;
        // A null index means no pending image is marked for deletion, which hides the dialog.
        pendingIndex.setValue(null);
        return L_2.a;
    }
}
