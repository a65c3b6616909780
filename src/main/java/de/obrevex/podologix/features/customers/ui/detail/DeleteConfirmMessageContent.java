/*
 * Composable lambda for one customer: the customer_delete_confirm_message string id is resolved by
 * x_2.P with a single format argument derived from the customer by i_2.A, and the result goes as
 * the first argument to Gb.b.
 */
package de.obrevex.podologix.features.customers.ui.detail;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.Gb;
import androidx.work.impl.utils.i_2;
import androidx.work.impl.x_2;

import app.model.Kunde;
import app.res.strings.AppStringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteConfirmMessageContent implements Function2 {
    final Kunde customer;

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((Composer) composerObject, ((Number) changedObject).intValue());

        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // As in the other bodies, only low flag bits of 2 together with a skipping composer avoid
        // the call.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                return;
            }
        }

        Gb.b(x_2.P(AppStringIds.customer_delete_confirm_message, new Object[]{i_2.A(this.customer)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        return;
    }

    /**
     * The customer is stored once and read at every invocation, so the message always uses the
     * customer given here.
     */
    public DeleteConfirmMessageContent(Kunde customer) {
        this.customer = customer;
    }
}
