/*
 * Singleton composable lambda that passes BehandlungseintragCrypto.deleteIcon() and the string
 * x_2.Q resolves for customer_action_delete as the first two arguments to F5.b.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.F5;
import androidx.work.impl.x_2;

import app.res.strings.AppStringIds;

import vectors.BehandlungseintragCrypto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import style.EditDimens;

public final class DeleteActionIcon implements Function2 {
    public static final DeleteActionIcon INSTANCE = new DeleteActionIcon();

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Emission is skipped only when the low two bits of the flags equal 2, for example 2 or 6,
        // and getSkipping() is true; skipToGroupEnd then moves past the group.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        int editDimension = EditDimens.value;

        F5.b(BehandlungseintragCrypto.deleteIcon(), x_2.Q(composer, AppStringIds.customer_action_delete), null, 0L, composer, 0, 12);

        return;
    }
}
