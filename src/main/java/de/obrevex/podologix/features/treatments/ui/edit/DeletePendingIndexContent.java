/*
 * Supplies the content of the button that clears a pending image deletion. It remembers one
 * TreatmentStateAction with index 0 over the pendingIndexToDelete state and hands it with
 * EditComposables lambda 9 to G8.k. Index 0 routes back to clearPendingIndex here, which sets the
 * state to null.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.G8;

import j2.L_2;

import java.time.format.DateTimeFormatter;

public final class DeletePendingIndexContent implements u2.e_2 {
    final androidx.compose.runtime.MutableState $pendingIndexToDelete$delegate;

    public DeletePendingIndexContent(androidx.compose.runtime.MutableState pendingIndexToDelete) {
        this.$pendingIndexToDelete$delegate = pendingIndexToDelete;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return L_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer $composer, int $changed) {
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        androidx.compose.runtime.Composer composerImpl = $composer;
        composerImpl.startReplaceGroup(-1427324333);
        final androidx.compose.runtime.MutableState pendingIndex = this.$pendingIndexToDelete$delegate;
        Object it$iv = composerImpl.rememberedValue();
        // Only an empty slot triggers creation, so the first TreatmentStateAction stays in use for
        // every later recomposition, even if the captured state object changes.
        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            it$iv = new TreatmentStateAction(pendingIndex, 0);
            composerImpl.updateRememberedValue(it$iv);
        }
        u2.a_2 onClick = (u2.a_2) it$iv;
        composerImpl.endReplaceGroup();
        G8.k(onClick, null, false, null, null, null, null, null, null, EditComposables.INSTANCE.getLambda_9$treatments_release(), composerImpl, 805306374, 510);
    }

    /**
     * Sets the pending index to null and returns L_2.a; a second call writes null again and
     * changes nothing further.
     */
    public static kotlin.Unit clearPendingIndex(androidx.compose.runtime.MutableState pendingIndex) {
        return invoke$lambda$1$lambda$0(pendingIndex);
    }

    private static final kotlin.Unit invoke$lambda$1$lambda$0(androidx.compose.runtime.MutableState pendingIndex) {
        // forces ClTreatmentEditKt to initialize
        DateTimeFormatter formatter = TreatmentEditKt.dateFormatter;
        pendingIndex.setValue(null);
        return L_2.a;
    }
}
