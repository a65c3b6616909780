package de.obrevex.podologix.features.treatments.ui.edit;

import androidx.compose.material3.Gb;
import androidx.compose.material3.Z0;
import androidx.compose.material3.c1_2;
import androidx.compose.runtime.r;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.R;

/**
 * Composable delete label whose colour comes from the current theme value, unlike EditDeleteText,
 * which uses defaults.
 */
public final class DeleteButtonText implements Function2 {
    public static final DeleteButtonText INSTANCE = new DeleteButtonText();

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
        Gb.b(androidx.work.impl.x_2.Q(composer, R.string.treatment_edit_delete), null, ((Z0) ((y_2) composer).k(c1_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
