/*
 * Reads the captured expanded state on each run and passes its value to I4.a.a. Because the read
 * happens inside invoke, a later change to that state is seen the next time this body runs.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.I4;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;

public final class ExpandedStateMenu implements Function2 {
    final MutableState expanded;

    public ExpandedStateMenu(MutableState expanded) {
        this.expanded = expanded;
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
        DateTimeFormatter dateFormatter = TreatmentEditKt.dateFormatter;
        // The cast requires the state to hold a Boolean; another value type throws
        // ClassCastException, while null passes through.
        I4.a.a((Boolean) this.expanded.getValue(), null, composer, 0, 2);
    }
}
