/*
 * Composable lambda that passes its stored label as the first argument to Gb.b, with every other
 * argument left null, zero or false.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    final String label;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only for flags whose low two bits are 2 and a composer that reports
        // getSkipping(); the label itself is not compared.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        Gb.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        return;
    }

    public LabelTextContent(String label) {
        this.label = label;
    }
}
