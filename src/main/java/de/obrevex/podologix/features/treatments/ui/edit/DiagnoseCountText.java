/*
 * Combines the captured diagnose text with the remaining and prescribed unit counts of the
 * captured VerordnungMitVerbrauch into one string for Gb.b. Both values are fixed at construction
 * and read again on every call.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.model.VerordnungMitVerbrauch;

public final class DiagnoseCountText implements Function2 {
    final String diagnose;
    final VerordnungMitVerbrauch entry;

    public DiagnoseCountText(String diagnose, VerordnungMitVerbrauch entry) {
        this.diagnose = diagnose;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        VerordnungMitVerbrauch entry = this.entry;
        int einheiten = entry.getVerordnung().getVerordneteEinheiten();
        // Remaining units, never shown below zero.
        int rest = einheiten - entry.getVerbrauchteEinheiten();
        // The format is diagnose, en dash, rest, slash, prescribed. With 10 prescribed and 12
        // used, rest is -2 and is clamped to 0, giving "X – 0/10"; with 3 used it gives "X –
        // 7/10".
        Gb.b(this.diagnose + " – " + (rest < 0 ? 0 : rest) + "/" + einheiten, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
