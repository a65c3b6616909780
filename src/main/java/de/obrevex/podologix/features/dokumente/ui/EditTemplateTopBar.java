/*
 * Singleton Compose lambda for the template-editing top bar. The boxed invoke unboxes the Composer
 * and the int and forwards them; the typed invoke skips or calls F5.b.
 */
package de.obrevex.podologix.features.dokumente.ui;

import androidx.compose.material3.F5;
import resources.StringRes;

public final class EditTemplateTopBar implements kotlin.jvm.functions.Function2 {
    public static final EditTemplateTopBar INSTANCE = new EditTemplateTopBar();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Skip this group when the composer reports nothing to recompose
        if ((i & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        int ignored = p.c_2.a;
        // Unlike DokumenteTopBar, the second argument is x_2.Q's result for
        // StringRes.dokumente_vorlage_bearbeiten, obtained with the composer, and 0 replaces 48.
        F5.b(l2.a_2.q(), androidx.work.impl.x_2.Q(composer, StringRes.dokumente_vorlage_bearbeiten), null, 0L, composer, 0, 12);
    }
}
