package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.I4;
import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;

/**
 * Passes the current expanded flag into I4.a.a on every composition.
 */
public final class ExpandedStateMenu implements Function2 {
    final F0_2 expanded;

    public ExpandedStateMenu(F0_2 expanded) {
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((r) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips drawing when the composer reports no change for this call.
     */
    public final void invoke(r composer, int i) {
        if ((i & 3) == 2) {
            y_2 composerImpl = (y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        DateTimeFormatter dateFormatter = TreatmentEditKt.dateFormatter;
        // The cast fails if the state holds anything other than a Boolean.
        I4.a.a((Boolean) this.expanded.getValue(), null, composer, 0, 2);
    }
}
