/*
 * Stateless body shared through INSTANCE that passes the entryDeleteIcon() image and the
 * treatment_edit_delete string, run through x_2.Q, to F5.b. Unlike ImageDeleteIcon, it leaves the
 * colour argument at 0L.
 */
package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.F5;
import androidx.compose.runtime.Composer;

import dimens.EditDimens;
import icons.BehandlungseintragCrypto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import de.obrevex.podologix.R;

public final class DeleteIcon implements Function2 {
    public static final DeleteIcon INSTANCE = new DeleteIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Unchanged inputs plus a skipping composer close the group without running the call
        // below.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        int value = EditDimens.value;
        F5.b(BehandlungseintragCrypto.entryDeleteIcon(), androidx.work.impl.x_2.Q(composer, R.string.treatment_edit_delete), null, 0L, composer, 0, 12);
    }
}
