package de.obrevex.podologix.app;

import androidx.compose.material3.F5;
import androidx.compose.runtime.o2_2;

/**
 * Stateless singleton that draws the update-check action as an icon with a label.
 */
public final class UpdateCheckContent implements u2.e_2 {
    public static final UpdateCheckContent INSTANCE = new UpdateCheckContent();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.r) o, ((Number) o1).intValue());
        return j2.L_2.a;
    }

    public final void invoke(androidx.compose.runtime.r composer, int changed) {
        // When the low bits of changed equal 2 and the composer reports it can skip, the body is
        // not run again. The 3 masks those low bits.
        if ((changed & 3) == 2) {
            androidx.compose.runtime.y_2 composerImpl = (androidx.compose.runtime.y_2) composer;
            if (composerImpl.x()) {
                composerImpl.N();
                return;
            }
        }
        int dimen = p.c_2.a;
        androidx.compose.ui.graphics.vector.h_2 icon = kotlinx.serialization.json.internal.W_2.l();
        String text = androidx.work.impl.x_2.Q(composer, res.R.string.update_check_action);
        androidx.compose.ui.r modifier = androidx.compose.ui.u_2.a_3;
        Q.g_2 alignment = Q.h_2.o;
        // Adds 14 dp of padding around the base modifier.
        androidx.compose.ui.u_2 padded = androidx.compose.foundation.layout.P1_2.l(modifier, 14);
        o2_2 localColorScheme = androidx.compose.material3.c1_2.a;
        F5.b(
                icon,
                text,
                padded,
                ((androidx.compose.material3.Z0) ((androidx.compose.runtime.y_2) composer).k(localColorScheme)).s,
                composer,
                384,
                0);
    }
}
