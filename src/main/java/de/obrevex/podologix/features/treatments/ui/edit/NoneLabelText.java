/*
 * Passes the noneLabel string captured at construction directly to Gb.b. Unlike the resource-based
 * bodies here, the caller supplies the finished text, so each label needs its own instance.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoneLabelText implements Function2 {
    final String noneLabel;

    public NoneLabelText(String noneLabel) {
        this.noneLabel = noneLabel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // With unchanged inputs and a skipping composer, the Gb.b call is skipped.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        Gb.b(this.noneLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
